/*
 * The posters shown set the model's database id before posting, so receivers get the stored row's
 * id.
 */
package event;

import project.DataSaveModel;

/** Posted on the event bus when a result was saved, so My Projects can show it. */
public class SaveEvent {
    public DataSaveModel model;

    public SaveEvent(DataSaveModel model) {
        this.model = model;
    }
}
