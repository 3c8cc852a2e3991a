/*
 * Handles every click in ReportDialog, branching on the code given by setupViews. Codes 0 and 1
 * pick one of the two preset reasons, code 2 submits, and any other code (3, from titleText)
 * dismisses. Picking a reason writes selectedType, clears both radios through resetRadioState and
 * highlights the chosen one. It then calls updateSubmitButton, which sets the canSubmit flag that
 * the submit branch checks. Submitting logs an analytics event chosen by reportType and posts the
 * report through AIServiceReport.
 */
package app.dialogs;

import analytics.AnalyticsLogger;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.video.reface.faceswap.sv.AIServiceReport;

import app.ui.binding.EditPanelBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class ReportClickListener implements View.OnClickListener {
    public final int index;
    public final ReportDialog dialog;
    @Override
    public final void onClick(View view){
        int index = this.index;
        ReportDialog dialog = this.dialog;
        switch (index) {
            case 0:
                // rightPanel with iconSecond is the inappropriate reason. The reset must come
                // before the highlight, or it would undo it.
                dialog.selectedType = dialog.typeInappropriate;
                dialog.resetRadioState();
                ((EditPanelBinding) dialog.binding).rightPanel.setBackgroundResource(R.drawable.bg_language_selected);
                ((EditPanelBinding) dialog.binding).iconSecond.setImageResource(R.drawable.vector_radio_selected);
                ReportDialog.updateSubmitButton(dialog);
                return;
            case 1:
                // leftPanel with iconFirst is the 18+ reason.
                dialog.selectedType = dialog.type18Plus;
                dialog.resetRadioState();
                ((EditPanelBinding) dialog.binding).leftPanel.setBackgroundResource(R.drawable.bg_language_selected);
                ((EditPanelBinding) dialog.binding).iconFirst.setImageResource(R.drawable.vector_radio_selected);
                ReportDialog.updateSubmitButton(dialog);
                return;
            case 2:
                // Submit is ignored until updateSubmitButton has enabled it and a content id is
                // set; an empty or null contentId makes the tap do nothing.
                if (dialog.canSubmit && !TextUtils.isEmpty(dialog.contentId)) {
                    Context context = dialog.getContext();
                    // A null context skips only the analytics event; the report below is still
                    // built and posted.
                    if (context != null) {
                        int reportType = dialog.reportType;
                        // reportType picks the event name. 8 and 12 are checked first, 1 to 6 each
                        // have their own event, and any other value logs nothing. Types 2 and 3
                        // put the reason under share_item, the rest under report_type. For
                        // example, reportType 4 with the 18+ reason logs ai_art_report_send with
                        // report_type "18+".
                        if (reportType != 8) {
                            if (reportType != 12) {
                                switch (reportType) {
                                    case 1:
                                        AnalyticsLogger.logParam("report_type", dialog.getReportTypeName(), context,
                                                "swap_photo_share");
                                        break;
                                    case 2:
                                        AnalyticsLogger.logParam("share_item", dialog.getReportTypeName(), context,
                                                "remove_object_report_send");
                                        break;
                                    case 3:
                                        AnalyticsLogger.logParam("share_item", dialog.getReportTypeName(), context,
                                                "ai_enhancer_report_send");
                                        break;
                                    case 4:
                                        AnalyticsLogger.logParam("report_type", dialog.getReportTypeName(), context,
                                                "ai_art_report_send");
                                        break;
                                    case 5:
                                        AnalyticsLogger.logParam("report_type", dialog.getReportTypeName(), context,
                                                "face_changer_report_send");
                                        break;
                                    case 6:
                                        AnalyticsLogger.logParam("report_type", dialog.getReportTypeName(), context,
                                                "glasses_report_send");
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                AnalyticsLogger.logParam("report_type", dialog.getReportTypeName(), context,
                                        "multi_swap_photo_share");
                            }
                        } else {
                            AnalyticsLogger.logParam("report_type", dialog.getReportTypeName(), context,
                                    "beards_report_send");
                        }
                    }
                    // The report text is the chosen reason, or the typed text for "other"
                    AIServiceReport report = AIServiceReport.get();
                    Context reportContext = dialog.getContext();
                    String contentId = dialog.contentId;
                    StringBuilder builder = new StringBuilder();
                    // Typed text is sent only when neither preset is selected, so text typed
                    // before a preset tap is dropped in favour of the preset text. An empty field
                    // cannot reach the else branch, since updateSubmitButton leaves canSubmit
                    // false for typeOther with no text.
                    int selectedType = dialog.selectedType;
                    if (selectedType == dialog.typeInappropriate) {
                        builder.append(dialog.getString(R.string.dlg_report_appro));
                    } else if (selectedType == dialog.type18Plus) {
                        builder.append(dialog.getString(R.string.dlg_report_18_photo));
                    } else {
                        String text = ((EditPanelBinding) dialog.binding).inputField.getText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            builder.append(text);
                        }
                    }
                    // After posting, the form is hidden (8 is View.GONE) and the success layout is
                    // shown (0 is View.VISIBLE), while the dialog stays open.
                    report.postReport(reportContext, contentId, builder.toString());
                    ((EditPanelBinding) dialog.binding).formLayout.setVisibility(8);
                    ((EditPanelBinding) dialog.binding).successLayout.setVisibility(0);
                }
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public ReportClickListener(ReportDialog reportDialog,int i){
        super();
        this.index = i;
        this.dialog = reportDialog;
    }

}
