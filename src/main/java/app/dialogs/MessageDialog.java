/*
 * Shows either an error dialog or a reward congratulation, picked by kind, which depends on the
 * constructor used. For errors, bindViews maps code to an image, title and message, uses two
 * labelled buttons only for code 1, and wires up DialogButtonListener and DismissClickListener.
 * For rewards, code is the added count, message is the feature text, and RewardClickListener
 * handles both buttons. getLayoutId and bindViews switch on the same kind, so each binding cast
 * matches its inflated layout.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import com.video.reface.faceswap.base.BaseDialog;
import com.video.reface.faceswap.sv.AIServiceTest;

import app.ui.binding.ConfirmDialogBase;
import app.ui.binding.ErrorDialogBinding;

import v89.galberio.facechanger.aiheadshot.R;

public final class MessageDialog extends BaseDialog {
    /**
     * 0 for the error layout and 1 for the reward layout; only the constructors set it.
     */
    public final int kind;
    /**
     * The error code for kind 0, or the added free-use count for kind 1.
     */
    public int code;
    /**
     * A String for kind 1. For kind 0 the second button casts it to ItemNoInternetListener under
     * code 1, so a caller that wants retry handling sets it there.
     */
    public Object message;

    /**
     * Error form: dialogType becomes code, and message stays null until a caller sets it.
     */
    public MessageDialog(Context context, int dialogType) {
        super(context);
        this.kind = 0;
        this.code = 0;
        this.code = dialogType;
    }

    /**
     * Reward form: index is the added count, shown in both texts.
     */
    public MessageDialog(Context context, int index, String message) {
        super(context);
        this.kind = 1;
        this.code = index;
        this.message = message;
    }

    @Override
    public final int getLayoutId() {
        switch (kind) {
            case 0:
                return R.layout.dialog_error;
            default:
                return R.layout.dialog_reward_congratiton;
        }
    }

    @Override
    public final void bindViews() {
        int dialogType = this.kind;
        int value = this.code;
        switch (dialogType) {
            case 0:
                // Defaults for any code that does not override them: generic title and message,
                // the connection image, and no button labels.
                int messageResId = R.string.dlg_error_content;
                int buttonOkResId = 0;
                int buttonCancelResId = 0;

                int imageResId = R.drawable.dialog_error_connect;
                int titleResId = R.string.dlg_error_title;

                switch (value) {
                    // Code 0 keeps every default, including the connection image that unknown
                    // codes replace.
                    case 0:
                        break;
                    // Code 1 is the only case that sets both button labels, which selects the
                    // two-button layout and the settings and retry behaviour.
                    case 1:
                        imageResId = R.drawable.dialog_no_internet;
                        titleResId = R.string.no_internet;
                        messageResId = R.string.dlg_internet_content;
                        buttonOkResId = R.string.dlg_internet_setting;
                        buttonCancelResId = R.string.try_again;
                        break;
                    case 400:
                        imageResId = R.drawable.dialog_bad_request;
                        titleResId = R.string.bad_request;
                        messageResId = R.string.bad_input_data;
                        break;
                    case 401:
                        // Code 401 also calls AIServiceTest getToken with the dialog context as a
                        // side effect of binding.
                        AIServiceTest.get()
                                .getToken(getContext());
                        imageResId = R.drawable.dialog_authen;
                        titleResId = R.string.sv_authen;
                        messageResId = R.string.sv_authen_content;
                        break;
                    case 403:
                        imageResId = R.drawable.dialog_forbiden;
                        titleResId = R.string.forbidden_text;
                        messageResId = R.string.access_prohi;
                        break;
                    // 404 keeps the default message.
                    case 404:
                        imageResId = R.drawable.dialog_404;
                        titleResId = R.string.not_found;
                        break;
                    case 408:
                        imageResId = R.drawable.dialog_time_out;
                        titleResId = R.string.timeout_title;
                        messageResId = R.string.timeout_content;
                        break;
                    case 410:
                        imageResId = R.drawable.dialog_error_all;
                        titleResId = R.string.bad_request;
                        messageResId = R.string.sensitive_content;
                        break;
                    case 411:
                        imageResId = R.drawable.dialog_invalid_photo;
                        titleResId = R.string.invalid_photo;
                        messageResId = R.string.dlg_invalid_content;
                        break;
                    // Values not listed above fall through to two more switches; the nesting only
                    // splits one lookup.
                    default:
                        switch (value) {
                            case 415:
                                imageResId = R.drawable.dialog_wrong;
                                titleResId = R.string.sv_something;
                                messageResId = R.string.sv_error_415;
                                break;
                            case 417:
                                imageResId = R.drawable.dialog_image_format;
                                titleResId = R.string.bad_request;
                                messageResId = R.string.sv_invalid_upload;
                                break;
                            case 422:
                                imageResId = R.drawable.dialog_un_entity;
                                titleResId = R.string.sv_unprocess;
                                messageResId = R.string.sv_unprocess_content;
                                break;
                            default:
                                switch (value) {
                                    case 429:
                                        imageResId = R.drawable.dialog_many_request;
                                        titleResId = R.string.sv_request;
                                        messageResId = R.string.sv_request_content;
                                        break;
                                    case 500:
                                        imageResId = R.drawable.dialog_error_all;
                                        titleResId = R.string.internet_server_error;
                                        messageResId = R.string.internet_server_error_content;
                                        break;
                                    // 502 keeps the default connection image.
                                    case 502:
                                        titleResId = R.string.sv_bad_gateway;
                                        messageResId = R.string.sv_bad_gateway_content;
                                        break;
                                    case 503:
                                        imageResId = R.drawable.dialog_right_back;
                                        titleResId = R.string.sv_well_be;
                                        messageResId = R.string.sv_well_be_content;
                                        break;
                                    // Any other code, such as 402, gets the generic image with the
                                    // default title and message.
                                    default:
                                        imageResId = R.drawable.dialog_error_all;
                                        break;
                                }
                        }
                }

                ((ErrorDialogBinding) binding).iconImage.setImageResource(imageResId);
                ((ErrorDialogBinding) binding).titleText.setText(titleResId);
                ((ErrorDialogBinding) binding).messageText.setText(messageResId);

                // Both labels are set only for code 1; for every other code the single-button
                // layout is shown and the two-button one is hidden.
                if (buttonOkResId != 0 && buttonCancelResId != 0) {
                    ((ErrorDialogBinding) binding).settingButton.setText(buttonOkResId);
                    ((ErrorDialogBinding) binding).tryAgainButton.setText(buttonCancelResId);
                } else {
                    ((ErrorDialogBinding) binding).singleButtonLayout.setVisibility(View.VISIBLE);
                    ((ErrorDialogBinding) binding).twoButtonLayout.setVisibility(View.GONE);
                }

                // All four listeners are attached whichever layout is visible; only code 1 makes
                // the first two open settings and retry.
                boolean openSettings = value == 1;
                ((ErrorDialogBinding) binding).settingButton.setOnClickListener(new DialogButtonListener(this, openSettings, 0));
                ((ErrorDialogBinding) binding).tryAgainButton.setOnClickListener(new DialogButtonListener(this, openSettings, 1));
                ((ErrorDialogBinding) binding).okButton.setOnClickListener(new DismissClickListener(this, 0));
                ((ErrorDialogBinding) binding).closeButton.setOnClickListener(new DismissClickListener(this, 1));
                break;
            default:
                Context context = getContext();
                // Fills the count and the feature text into the congratulation string's two slots,
                // so code 1 with the face swap text yields 1 and that text.
                String messageText = context.getString(R.string.congratulations_content_new, String.valueOf(value), (String) message);
                ((ConfirmDialogBase) binding).contentText.setText(messageText);
                // The button repeats the count, so code 1 formats add_free_time with 1.
                String buttonText = context.getString(R.string.add_free_time, String.valueOf(value));
                ((ConfirmDialogBase) binding).addTimeText.setText(buttonText);
                ((ConfirmDialogBase) binding).claimButton.setOnClickListener(new RewardClickListener(this, 0));
                ((ConfirmDialogBase) binding).closeButton.setOnClickListener(new RewardClickListener(this, 1));
        }
    }
}
