/*
 * Binding base for a layout whose views are not kept in fields; it only passes the component and
 * root view up to BindingBase.
 */
package app.ui.binding;

import android.view.View;

/**
 * Base of TitleSectionBindingImpl (adapter_face_swap_video): the layout keeps no views in fields.
 */
public abstract class TitleSectionBinding extends BindingBase {

    protected TitleSectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
