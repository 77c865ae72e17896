/*
 * Represents a Claim annotation value at runtime, holding a standard claim and a string value that
 * the accessors return unchanged.
 */
package org.eclipse.microprofile.jwt;

import javax.enterprise.util.AnnotationLiteral;

public class Claim_Shared_AnnotationLiteral extends AnnotationLiteral<Claim> implements Claim {

    private final Claims standard;
    private final String value;

    public Claim_Shared_AnnotationLiteral(Claims standard, String value) {
        this.standard = standard;
        this.value = value;
    }

    public Claims standard() {
        return standard;
    }

    public String value() {
        return value;
    }
}
