/*
 * Holds one reusable instance of the CommandLineArguments qualifier as an annotation literal, for
 * code that needs the annotation as an object at runtime.
 */
package io.quarkus.runtime.annotations;

import javax.enterprise.util.AnnotationLiteral;

public class CommandLineArguments_Shared_AnnotationLiteral extends AnnotationLiteral<CommandLineArguments> implements CommandLineArguments {

    public static final CommandLineArguments_Shared_AnnotationLiteral INSTANCE = new CommandLineArguments_Shared_AnnotationLiteral();
}
