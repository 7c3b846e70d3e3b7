/*
 * ModelThread passes each new Transformation to these listeners after the panel is resized.
 */
package ralnedor.model;

import ralnedor.view.Transformation;

public interface TransformationChangedListener {

    public void onTransformationChanged(Transformation transformation);
    
}
