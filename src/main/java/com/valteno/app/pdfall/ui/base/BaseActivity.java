/*
 * Shared base for the app's screens. It wraps the context in the stored locale, keeps a weak
 * reference to the last resumed screen, and owns a main-thread handler, a disposable bag, one
 * tracked dialog and a loading dialog, all released in onDestroy. Many differently named action
 * methods all feed one ad action counter, the back key goes through finishWithAd, and touches can
 * be dropped for a while. Gallery picks go through an activity-result launcher that turns the
 * result into Image objects for a listener. A PDF writer lays bitmaps out as A4 pages, optionally
 * encrypted.
 */
package com.valteno.app.pdfall.ui.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.valteno.app.pdfall.AdManager;
import com.valteno.app.pdfall.DisposableBag;
import com.valteno.app.pdfall.LoadingDialog;
import com.valteno.app.pdfall.LocaleHelper;
import com.valteno.app.pdfall.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * Base of every screen: the stored language, one tracked dialog, a loading dialog, the keyboard,
 * storage permission and back handling. VM is whatever model the screen keeps.
 */
public abstract class BaseActivity<VM> extends AppCompatActivity {

    /** The last resumed screen. */
    public static final Holder holder = new Holder();

    /**
     * Held weakly so a finished screen can still be garbage-collected. activityReference is null
     * before the first resume, and its referent can be cleared later.
     */
    public static final class Holder {
        private WeakReference<BaseActivity<?>> current;

        @Nullable
        public WeakReference<BaseActivity<?>> activityReference() {
            return current;
        }
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it;
     * onDestroy clears it so delayed work never runs on a dead screen.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private VM viewModel;
    private long createdAt;
    private Dialog dialog;
    private LoadingDialog loadingDialog;
    private final DisposableBag disposables = new DisposableBag();
    /**
     * A deadline in uptime milliseconds; touches that begin before it are dropped.
     */
    private long touchBlockUntil;

    /** A tap or back press: counted towards the next interstitial. */
    public void onViewClicked() {
        // When getInstance returns null, the action simply goes uncounted.
        AdManager adManager = AdManager.getInstance();
        if (adManager != null) {
            adManager.incrementActionCounter();
        }
    }

    /**
     * Each of these methods only calls onViewClicked and does nothing else.
     */
    public void onUserAction() { onViewClicked(); }
    public void onUserClick() { onViewClicked(); }
    public void handleUserClick() { onViewClicked(); }
    public void markUserInteraction() { onViewClicked(); }
    public void trackUserClick() { onViewClicked(); }
    public void countUserAction() { onViewClicked(); }
    public void handleClick() { onViewClicked(); }
    public void onActionClicked() { onViewClicked(); }
    public void hideAds() { onViewClicked(); }
    public void onNavigateBack() { onViewClicked(); }
    public void handleBackNavigation() { onViewClicked(); }
    public void onBackNavigation() { onViewClicked(); }
    public void prepareExit() { onViewClicked(); }
    public void prepareToClose() { onViewClicked(); }
    public void resetAdState() { onViewClicked(); }
    public void resetInactivityTimer() { onViewClicked(); }
    public void prepareNavigation() { onViewClicked(); }

    /** Leaves the screen, through an interstitial where the screen shows ads. */
    public void closeScreen() { finishWithAd(true); }
    /**
     * Both call finishWithAd(true) and so end in finishScreen.
     */
    public void goBack() { finishWithAd(true); }
    public void showAd() { finishWithAd(true); }

    /**
     * Both handler getters and getUiHandler return the same main-thread handler.
     */
    public Handler getMainHandler() { return uiHandler; }
    public Handler getHandler() { return uiHandler; }
    public String getEventSource() { return getScreenName(); }

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    protected String getScreenName() {
        return getClass().getSimpleName();
    }

    protected String getAnalyticsScreenName() {
        return getScreenName();
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * True from the moment finish is called, not only after destruction, so the dialog methods
     * refuse a closing screen.
     */
    public boolean isActivityDestroyed() {
        return isDestroyed() || isFinishing();
    }

    public void addDisposable(io.reactivex.rxjava3.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale is applied before any resource lookup, so getString in subclasses uses the
        // stored language.
        super.attachBaseContext(LocaleHelper.wrap(base));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createdAt = currentTime();
        if (savedInstanceState != null) {
            // The pick limit is restored so that a gallery result arriving after recreation is
            // capped by the same count; the field is 0 before any openGallery call.
            galleryMax = savedInstanceState.getInt("galleryMax", galleryMax);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("galleryMax", galleryMax);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaced on every resume, so it points to the most recently resumed screen even after
        // that screen pauses.
        holder.current = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        // Pending posts are dropped, subscriptions disposed and both dialogs closed before
        // super.onDestroy, so no callback or window outlives the screen.
        uiHandler.removeCallbacksAndMessages(null);
        disposables.dispose();
        dismissDialog();
        hideLoading();
        super.onDestroy();
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public void postRunnable(Runnable runnable) {
        uiHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMs) {
        uiHandler.postDelayed(runnable, delayMs);
    }

    public void runDelayed(Runnable runnable, long delayMs) {
        postDelayed(runnable, delayMs);
    }

    /** Closes the tracked dialog, if any, and shows this one in its place. */
    public void showDialog(Dialog dialog) {
        // The old dialog is closed even on a finishing screen; the new one is then neither shown
        // nor tracked.
        dismissDialog();
        if (isActivityDestroyed()) {
            return;
        }
        this.dialog = dialog;
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared after closing, so a second call does nothing.
            dialog = null;
        }
    }

    /** Forgets the tracked dialog once it has closed by itself. */
    public void resetDialogState() {
        dialog = null;
    }
    /**
     * Both only forget the tracked dialog without closing it; hideSystemUi touches no system bars.
     */
    public void onDialogDismissed() { resetDialogState(); }
    public void hideSystemUi() { resetDialogState(); }

    /** No screen locks again on resume, so a screen asking not to be locked needs nothing done. */
    public void lockScreenWhenResume(boolean lock) {}

    @Nullable
    public Dialog getCurrentDialog() {
        return dialog;
    }

    public void showActionDialog(String message, DialogInterface.OnClickListener onOk) {
        // Goes through showDialog, so it replaces any tracked dialog; Cancel only closes it.
        showDialog(new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, null)
                .create());
    }

    public void showLoading() {
        // One loading dialog at most: repeated calls while it is showing do nothing, and a single
        // hideLoading closes it.
        if (loadingDialog == null && !isActivityDestroyed()) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showSoftKeyboard(View view) {
        // Focus comes first, because showSoftInput acts on the focused view.
        view.requestFocus();
        getInputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftKeyboard(View view) {
        getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard closes whichever view has focus.
        hideSoftKeyboard(getWindow().getDecorView());
    }

    public void hideKeyboardIfFocused() {
        View focused = getCurrentFocus();
        if (focused != null) {
            hideSoftKeyboard(focused);
            focused.clearFocus();
        }
    }

    /** A touch on any view under root except a text field hides the keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    public void setupUIForHideKeyboard(View root) {
        // Recurses through the whole tree and replaces any existing touch listener on each view
        // that is not an EditText. Returning false lets the touch continue to the view's normal
        // handling.
        if (!(root instanceof EditText)) {
            root.setOnTouchListener((v, event) -> {
                hideKeyboardIfFocused();
                return false;
            });
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUIForHideKeyboard(group.getChildAt(i));
            }
        }
    }

    private InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Lets the screen's root view keep clear of the status and navigation bars. */
    public void adaptFitsSystemWindows(View decorView) {
        ViewGroup content = decorView.findViewById(android.R.id.content);
        // Only the first child of the content frame gets the flag; with no child, nothing happens.
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(true);
            ViewCompat.requestApplyInsets(root);
        }
    }

    public boolean hasStoragePermission() {
        return PermissionUtils.hasPermission(this);
    }

    /** Opens the system page (or dialog) that grants storage access; source names the asker. */
    public void launchStoragePermission(@Nullable String source) {
        PermissionUtils.requestPermission(this);
    }

    public void disableClicksFor(int durationMs) {
        // Uptime ignores wall-clock changes. At uptime 10000, a call with 500 blocks touches that
        // start before 10500.
        touchBlockUntil = SystemClock.uptimeMillis() + durationMs;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture's down time is compared, so a gesture that began inside the block stays
        // dropped, including its moves and its up after the deadline. Returning true consumes it,
        // so no view sees it.
        if (ev.getDownTime() < touchBlockUntil) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void finishScreen() {
        finish();
    }

    /** Leaves the screen; the ad screens show an interstitial first when canShowAd allows. */
    public void finishWithAd(boolean canShowAd) {
        // Here canShowAd has no effect and every exit ends in finishScreen, so overriding
        // finishScreen changes all of them.
        finishScreen();
    }

    /** Back key; returns whether the key was consumed. */
    protected boolean handleBackKey(int keyCode, @Nullable KeyEvent event) {
        finishWithAd(true);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed and never reaches super.onKeyDown, whatever handleBackKey
            // returns.
            handleBackKey(keyCode, event);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void hideDialog() {
        dismissDialog();
    }

    public boolean hasAllFilesAccess() {
        return hasStoragePermission();
    }

    /**
     * The limit for the pending gallery request, read when its result comes back.
     */
    private int galleryMax;
    @Nullable
    private kotlin.jvm.functions.Function1<java.util.ArrayList<com.nguyenhoanglam.imagepicker.model.Image>, kotlin.Unit> onImagesPicked;
    /**
     * Registered in a field initializer, during construction, because activity-result launchers
     * must be registered before the activity starts.
     */
    private final androidx.activity.result.ActivityResultLauncher<android.content.Intent> galleryLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);

    /** The images picked through openGallery go to this listener. */
    public void setOnImagesPickedListener(@Nullable kotlin.jvm.functions.Function1<java.util.ArrayList<com.nguyenhoanglam.imagepicker.model.Image>, kotlin.Unit> listener) {
        onImagesPicked = listener;
    }

    public void openGallery() {
        // Integer.MAX_VALUE means no cap.
        openGallery(Integer.MAX_VALUE);
    }

    /** Lets the user pick up to maxImages images. */
    public void openGallery(int maxImages) {
        galleryMax = maxImages;
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(android.content.Intent.CATEGORY_OPENABLE)
                .putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, maxImages > 1);
        galleryLauncher.launch(android.content.Intent.createChooser(intent, null));
    }

    private void onGalleryResult(androidx.activity.result.ActivityResult result) {
        android.content.Intent data = result.getData();
        // A cancelled pick, a missing result or a missing listener never reaches the listener. A
        // result with neither a clip nor a URI still delivers an empty list.
        if (result.getResultCode() != RESULT_OK || data == null || onImagesPicked == null) {
            return;
        }
        java.util.ArrayList<com.nguyenhoanglam.imagepicker.model.Image> images = new java.util.ArrayList<>();
        android.content.ClipData clip = data.getClipData();
        if (clip != null) {
            // Multiple picks arrive as ClipData and the loop stops at galleryMax; five picks with
            // a limit of 1 keep only the first. A single pick arrives through getData.
            for (int i = 0; i < clip.getItemCount() && images.size() < galleryMax; i++) {
                images.add(new com.nguyenhoanglam.imagepicker.model.Image(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            images.add(new com.nguyenhoanglam.imagepicker.model.Image(data.getData()));
        }
        onImagesPicked.invoke(images);
    }

    /** Writes the bitmaps as an A4 PDF, one centred page each: "temp" into Downloads/<app name>, else the output folder. */
    public String createPdf(String name, java.util.ArrayList<android.graphics.Bitmap> bitmaps, String mode) {
        return createPasswordPdf(name, bitmaps, null, mode);
    }

    public String createPasswordPdf(String name, java.util.ArrayList<android.graphics.Bitmap> bitmaps, @Nullable String password, String mode) {
        // "temp" goes to the public Downloads folder under the app's name; any other mode goes to
        // the folder StorageHelper returns.
        java.io.File dir = "temp".equals(mode)
                ? new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), getString(com.valteno.app.pdfall.R.string.app_name))
                : new java.io.File(com.valteno.app.pdfall.StorageHelper.getOutputDirectory(this));
        // Folders are created if missing; FileOutputStream overwrites an existing file of the same
        // name.
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, name + ".pdf");
        com.itextpdf.text.Document document = new com.itextpdf.text.Document(com.itextpdf.text.PageSize.A4);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            com.itextpdf.text.pdf.PdfWriter writer = com.itextpdf.text.pdf.PdfWriter.getInstance(document, out);
            if (password != null && !password.isEmpty()) {
                // The same password is used as user and owner password, and only printing is
                // allowed, with AES-128. A null or empty password gives an unencrypted file.
                // Encryption is set before document.open, as iText requires.
                writer.setEncryption(password.getBytes(), password.getBytes(), com.itextpdf.text.pdf.PdfWriter.ALLOW_PRINTING,
                        com.itextpdf.text.pdf.PdfWriter.ENCRYPTION_AES_128);
            }
            document.open();
            for (android.graphics.Bitmap bitmap : bitmaps) {
                document.newPage();
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                // Each bitmap is re-encoded as JPEG at quality 100 before iText reads it, so any
                // transparency is lost.
                bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, bytes);
                com.itextpdf.text.Image image = com.itextpdf.text.Image.getInstance(bytes.toByteArray());
                com.itextpdf.text.Rectangle page = document.getPageSize();
                // scaleToFit keeps the aspect ratio. On A4 (595x842 points) a 1190x842 image
                // becomes 595x421, which the next line places at x 0 and y (842-421)/2 = 210.5.
                image.scaleToFit(page.getWidth(), page.getHeight());
                // Absolute positions are in PDF points measured from the page's bottom-left
                // corner.
                image.setAbsolutePosition((page.getWidth() - image.getScaledWidth()) / 2, (page.getHeight() - image.getScaledHeight()) / 2);
                document.add(image);
            }
            document.close();
        } catch (java.io.IOException | com.itextpdf.text.DocumentException e) {
            // IO and iText errors are rethrown unchecked, so callers receive a RuntimeException
            // rather than a checked exception.
            throw new RuntimeException(e);
        }
        // Returns the written path; the name "scan" in temp mode gives a path ending in <app
        // name>/scan.pdf.
        return file.getPath();
    }

    public android.net.Uri getFileUri(String path, Context context) {
        // The authority is the package name plus ".provider"; FileProvider throws
        // IllegalArgumentException for a path outside the provider's configured paths.
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new java.io.File(path));
    }

    /** Lists the image file in the media store so that the gallery shows it. */
    public void addImageToGallery(String path, Context context) {
        // No MIME type and no callback are passed; the call returns before the scan finishes.
        android.media.MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
