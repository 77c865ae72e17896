/*
 * An application-scoped bean that has no members, state or behavior.
 */
package org.kie.kogito.jobs.service.repository.marshaller;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class JobDetailsMarshaller {
}
