/*
 * Describes a type by its argument list, classifier and annotations.
 */
package app.reflect;

import java.util.List;

public interface FunctionType extends Annotatable {
    List getArguments();

    Classifier getClassifier();
}
