/*
 * Builds and shows the save-as-PDF dialog: the file name field is prefilled with the title plus a
 * timestamp, with an optional password checkbox and field and an optional quality picker. Toggle
 * state is kept in the views' "0"/"1" tags, and the chosen quality lives in an AtomicInteger
 * shared by the seek bar listener and the save callbacks. On Save the input is validated, the
 * typed password may be checked against an existing file password, and the dialog closes. The
 * result then goes either straight to the listener, to the billing screen, or through a rewarded
 * ad. The two show methods call createSaveDialog with fixed flags.
 */
package com.valteno.app.pdfall.ui.base.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.valteno.app.pdfall.App;
import com.valteno.app.pdfall.AppConfig2;
import com.valteno.app.pdfall.PasswordUtils;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ToastUtils;
import com.valteno.app.pdfall.databinding.DialogMergePdfBinding;
import com.valteno.app.pdfall.databinding.DialogWarningBinding;
import com.valteno.app.pdfall.ui.activities.billing.BillingActivity;
import com.valteno.app.pdfall.ui.activities.billing.BillingSharedData;
import com.valteno.app.pdfall.ui.base.BaseAdActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class SaveNewFilePdfDialog {

    public interface SaveConfirmListener {
        /**
         * The password is "" when protection is off; quality is one of the qualityPercents values.
         */
        void onSaveConfirmed(boolean isProtectPassword, String pdfName, String password, int quality);
    }

    /**
     * The seek bar value is used directly as an index here, so it must stay within 0..3, matching
     * the four levels of QualitySeekBar.
     */
    private static final int[] qualityPercents = {25, 50, 75, 100};

    public static void showSaveDialog(BaseAdActivity activity, String pdfName, String title, SaveNewFilePdfDialog.SaveConfirmListener listener) {
        // Non-premium, with the checkbox and the timestamp suffix shown and the quality picker
        // hidden, so quality is fixed at 100.
        showSaveDialogWithCheckbox(activity, false, pdfName, title, listener);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // CREATE
    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static void showSaveDialogWithCheckbox(BaseAdActivity activity, boolean isPremium, String pdfName, String title, SaveConfirmListener listener) {
        // An empty filePassword skips password verification on Save.
        createSaveDialog(activity, isPremium, "", pdfName, "", false, false, true, false, title, listener);
    }

    public static void showSaveDialogWithPassword(BaseAdActivity activity, boolean isPurchased, String filePassword, String pdfName, String message, boolean requirePassword, String title, SaveNewFilePdfDialog.SaveConfirmListener listener) {
        // A non-empty filePassword makes Save require a typed password that
        // PasswordUtils.checkPassword accepts; requirePassword forces the password field on.
        createSaveDialog(activity, isPurchased, filePassword, pdfName, message, requirePassword, false, true, false, title, listener);
    }

    /**
     * message and filePassword must be non-null, since their length() is read. An empty message
     * keeps the layout's default description text.
     */
    public static void createSaveDialog(final BaseAdActivity activity, final boolean isPremium, final String filePassword, String pdfName, String message, boolean requirePassword, boolean noShowCheckBox, boolean showLocation, boolean showQuality, String title, final SaveNewFilePdfDialog.SaveConfirmListener listener) {
        // A mutable holder that the final-only anonymous listener and lambdas can update and read;
        // saveFile reads it when its callback runs.
        final AtomicInteger quality = new AtomicInteger(100);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final DialogMergePdfBinding binding = DialogMergePdfBinding.inflate(LayoutInflater.from(activity));
        builder.setView(binding.getRoot());
        binding.dialogTitle.setText(pdfName);
        final EditText editPDFFileName = binding.editPDFFileName;
        final ImageView checkBox = binding.checkBox;
        final EditText editPassword = binding.editPassword;
        View rlCancel = binding.rlCancel;
        View rlAdd = binding.rlAdd;
        final ImageView imVip = binding.imCrown;

        //quality
        int qualityIndex = AppConfig2.getInstance().isDefaultMaxQuality() ? 3 : 2; //index 3 is 100
        // No progress listener is attached yet, so this initial value does not reach the listener
        // below.
        binding.qualitySeekbar.setProgress(qualityIndex);
        if (showQuality) {
            quality.set(qualityPercents[qualityIndex]);

            binding.qualityBar.setSelectedLevel(qualityIndex);
            binding.qualityLayout.setVisibility(View.VISIBLE);

            //set listener for discreet seekbar
            binding.qualitySeekbar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
                @Override
                public void onStartTrackingTouch(DiscreteSeekBar seekbar) {

                }

                @Override
                public void onStopTrackingTouch(DiscreteSeekBar seekbar) {

                }

                @Override
                public void onProgressChanged(DiscreteSeekBar seekbar, int value, boolean fromUser) {
                    binding.qualityBar.setSelectedLevel(value);
                    quality.set(qualityPercents[value]);
                    // The crown is hidden only for a non-premium user below 100%, e.g. index 2
                    // gives 75 and hides it; index 3 gives 100 and shows it.
                    imVip.setVisibility(!isPremium && quality.get() != 100 ? View.GONE : View.VISIBLE);
                }
            });
        } else {
            quality.set(100);
            binding.qualityLayout.setVisibility(View.GONE);
        }

        // Applies the same crown rule to the initial quality.
        imVip.setVisibility(!isPremium && quality.get() != 100 ? View.GONE : View.VISIBLE);

        binding.textLocation.setText(activity.getString(R.string.pdf_save_path) + "Internal Storage/PDFAll");
        if(message.length() > 0) {
            binding.passwordDes.setText(message);
        }

        //generate pdf name
        String strAndar = "";

        // When showLocation is set, the suffix is the date as ddMMyyyy, an underscore and the time
        // as HHmmss, so title "Merge" becomes "Merge" followed by eight digits, "_" and six
        // digits; any exception leaves the suffix empty.
        try {
            if (showLocation) {
                SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
                Date myDate = new Date();
                strAndar = formatter.format(myDate);

                SimpleDateFormat timeFormatter = new SimpleDateFormat("HHmmss", Locale.getDefault());
                Date date = new Date();
                strAndar += "_" + timeFormatter.format(date);
            }
        } catch (Exception exception) {}

        editPDFFileName.setText(title + strAndar);

        checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toggleCheckbox(checkBox, editPassword, v);
            }
        });

        // The checkbox tag "1" means password protection is on; the editPassword tag "1" means the
        // password is shown in plain text.
        checkBox.setTag("0");
        editPassword.setVisibility(View.GONE);
        editPassword.setTag("0");

        if (requirePassword) {
            // Protection is forced on and the checkbox is hidden, so the user cannot turn it off.
            checkBox.setTag("1");
            checkBox.setVisibility(View.GONE);
            editPassword.setVisibility(View.VISIBLE);
        }

        if (noShowCheckBox) {
            // Runs after the requirePassword branch; without requirePassword, protection stays off
            // because the checkbox can no longer be tapped.
            checkBox.setVisibility(View.GONE);
            binding.passwordDes.setVisibility(View.GONE);
        }

        editPassword.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return togglePasswordVisibility(editPassword, v, event);
            }
        });

        final AlertDialog dialog = builder.create();
        // Swaps the default window background for a transparent one, so only the inflated layout's
        // own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        rlCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        // Callbacks passed to showRewardAd. saveFile reads the name field and the quality at call
        // time, so it uses their values when the callback runs, not when Save was tapped.
        class SaveRunnables {
            public static void saveFile(SaveConfirmListener listener, boolean isProtectPassword, EditText editPDFFileName, String password, AtomicInteger quality) {
                listener.onSaveConfirmed(isProtectPassword, editPDFFileName.getText().toString(), password, quality.get());
            }

            /**
             * The dialog is already closed, so cancelling here leaves the file unsaved.
             */
            public static void onCancelAd() {}

            public static void showAdUnavailable(BaseAdActivity activity) {
                ToastUtils.show(activity, activity.getString(R.string.cant_show_rewarded_ad));
            }
        }

        rlAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String password = "";
                boolean isProtectPassword = false;

                //Check password
                if (checkBox.getTag().equals("1") && !editPassword.getText().toString().equals("")) {
                    password = editPassword.getText().toString();
                    isProtectPassword = true;
                }

                // Either warning returns to the still-open dialog; an empty password with
                // protection on is reported before an empty file name.
                if (checkBox.getTag().equals("1") && editPassword.getText().length() == 0) {
                    String warningMessage = activity.getString(R.string.please_enter_password);
                    showWarning(activity, warningMessage);
                } else if (editPDFFileName.length() == 0) {
                    String warningMessage = activity.getString(R.string.enter_pdf_file_name);
                    showWarning(activity, warningMessage);
                } else {

                    // Check Password
                    if (filePassword.length()>0) {
                        String wrongPasswordMessage = activity.getString(R.string.wrong_password);

                        if (!PasswordUtils.checkPassword(filePassword, password)) {
                            showWarning(activity, wrongPasswordMessage);
                            return;
                        }
                    }

                    // The dialog closes before any of the three save paths below.
                    dialog.cancel();
                    // Direct save when isPremium is false and quality is below 100, or when
                    // BillingSharedData reports premium. Example: isPremium false, 75% saves at
                    // once; isPremium false, 100%, not subscribed takes the gated path; isPremium
                    // true without a subscription is always gated.
                    if ((!isPremium && quality.get() != 100) || BillingSharedData.getInstance().isPremium()) {
                        listener.onSaveConfirmed(isProtectPassword, editPDFFileName.getText().toString(), password, quality.get());
                    }
                    else {

                        boolean premiumExport = AppConfig2.getInstance().isPdfQualityPremium();
                        int numberShowIap = App.get().getShowIAPFromExport();
                        int numBreak = AppConfig2.getInstance().getPdfQualityIapBreak();

                        // While the stored counter is below the configured break, the billing
                        // screen opens instead of saving and the counter goes up by one. With a
                        // break of 2, the first two gated saves open billing and the third reaches
                        // the ad. If premium export is off, the ad is always used.
                        if (premiumExport && numBreak > numberShowIap) {
                            App.get().setShowIAPFromExport(numberShowIap + 1);

                            activity.startActivity(BillingActivity.Companion.createIntent(activity));
                            return;
                        }

                        // Effectively final copies, because the originals are reassigned above and
                        // lambdas cannot capture them.
                        boolean finalIsProtectPassword = isProtectPassword;
                        String finalPassword = password;
                        // Passed in the order: save, do nothing on cancel, toast when no ad can be
                        // shown.
                        activity.showRewardAd(
                                () -> SaveRunnables.saveFile(listener, finalIsProtectPassword, editPDFFileName, finalPassword, quality),
                                SaveRunnables::onCancelAd,
                                () -> SaveRunnables.showAdUnavailable(activity));
                    }
                }
            }
        });
    }

    /**
     * A standalone warning dialog with a single OK button that dismisses it; it does not affect
     * the dialog that opened it.
     */
    public static void showWarning(Context context, String warningMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogWarningBinding binding = DialogWarningBinding.inflate(LayoutInflater.from(context));
        builder.setView(binding.getRoot());
        binding.txtmessage.setText(warningMessage);
        View okBtn = binding.rlOk;

        final AlertDialog dialog = builder.create();
        okBtn.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Flips the tag, the icon and the field's visibility; typed text is kept, so turning
     * protection back on restores it, and when off it is ignored on Save.
     */
    private static void toggleCheckbox(ImageView checkBox, EditText editPassword, View v) {
        if (checkBox.getTag().equals("0")) {
            checkBox.setTag("1");
            checkBox.setImageResource(R.drawable.ic_checkbox2_selected);
            editPassword.setVisibility(View.VISIBLE);
        } else {
            checkBox.setTag("0");
            checkBox.setImageResource(R.drawable.ic_checkbox2_normal);
            editPassword.setVisibility(View.GONE);
        }
    }

    /**
     * Only an ACTION_UP inside the right drawable's width toggles masking. The right compound
     * drawable must be set, since its bounds are read on every ACTION_UP. Returning false lets the
     * EditText still handle the touch for focus and cursor.
     */
    private static boolean togglePasswordVisibility(EditText editPassword, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getX() >= (editPassword.getWidth() - editPassword.getCompoundDrawables()[2].getBounds().width())) {
                if (editPassword.getTag().equals("0")) {
                    editPassword.setTag("1");
                    editPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye, 0);
                    // TYPE_CLASS_TEXT alone shows the text in plain form; adding
                    // TYPE_TEXT_VARIATION_PASSWORD masks it again.
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    editPassword.setTag("0");
                    editPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye_slash, 0);
                    editPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        }
        return false;
    }

    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
