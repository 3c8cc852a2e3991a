/*
 * Subclass that only forwards the context; all of its behaviour comes from FunctionAdapter.
 */
package ui;

import android.content.Context;

import app.ui.FunctionAdapter;

/** The editor's tool strip: the tool-row adapter of the result screen (FunctionAdapter). */
public class ToolAdapter extends FunctionAdapter {
    public ToolAdapter(Context context) {
        super(context);
    }
}
