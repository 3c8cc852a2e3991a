/*
 * Routes a click on an edit-screen view to one EditActivity handler, chosen by the integer action
 * fixed at construction, so one listener class serves every button. The two-argument constructor
 * sets both the action and the activity. The one-argument constructor sets only the action, so
 * editActivity must be assigned before the first click or onClick dereferences null.
 */
package app.ui.binding;

import android.app.Activity;

import com.video.reface.galberio.edit.EditActivity;

// Dispatches clicks on the edit screen by action code; unknown codes cancel the AI lab edit.
public
final class EditClickListener implements android.view.View.OnClickListener{
    public final int action;
    /**
     * Public and non-final, so it can be reassigned after construction; every case of onClick
     * reads it at click time.
     */
    public EditActivity editActivity;
    public EditClickListener(int action){
        this.action=action;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (this.action) {
            case 0:{
                this.editActivity.onClickNext(view);
            }break;
            case 1:{
                this.editActivity.onClickAdjust(view);
            }break;
            case 2:{
                this.editActivity.onClickDoneEditDorlaNia(view);
            }break;
            case 3:{
                this.editActivity.onClickCrop(view);
            }break;
            case 4:{
                this.editActivity.onClickCancelEdit(view);
            }break;
            case 5:{
                this.editActivity.onClickSaveImage(view);
            }break;
            case 6:{
                this.editActivity.onClickDorlaNia(view);
            }break;
            case 7:{
                this.editActivity.onClickPrev(view);
            }break;
            case 8:{
                this.editActivity.onClickFilter(view);
            }break;
            case 9:{
                this.editActivity.onClickDoneEdit(view);
            }break;
            case 10:{
                this.editActivity.onClickRemoveWatermark(view);
            }break;
            case 11:{
                this.editActivity.onClickCancelEditDorlaNia(view);
            }break;
            case 12:{
                // Action 12 closes the screen through Activity.finish rather than through a
                // handler on EditActivity.
                Activity editActivity2 = this.editActivity;
                editActivity2.finish();
            }break;
            default:{
                // Action 11 forwards the clicked view, but this path passes null, so for codes
                // outside 0 to 12 the handler receives no view.
                this.editActivity.onClickCancelEditDorlaNia(null);
            }
        }
    }

    public
    EditClickListener(EditActivity editActivity2, int i) {
        this.action=i;
        this.editActivity = editActivity2;
    }
}
