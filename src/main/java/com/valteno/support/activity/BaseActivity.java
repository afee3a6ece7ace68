/*
 * Base screen that gives each subclass one tracked dialog, a progress HUD, a snackbar, an optional
 * broadcast receiver, theme colouring and a touch guard. Lifecycle callbacks drive it: onCreate
 * stamps the creation time, arms a short touch block and builds the receiver. onResume registers
 * the receiver, reapplies the theme and, after the first resume, may resync. onPause unregisters
 * the receiver and drops the snackbar and any non-persistent dialog, and onDestroy releases
 * everything. Subclasses customise it by overriding protected hooks that return null or false by
 * default. Outgoing intents carry this class's simple name so the launched screen knows who
 * started it.
 */
package com.valteno.support.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.valteno.app.pdfall.ActivityHost;
import com.valteno.app.pdfall.AdTracker;
import com.valteno.app.pdfall.DisposableBag;
import com.valteno.app.pdfall.Logger2;
import com.valteno.app.pdfall.StringUtils;
import com.valteno.app.pdfall.ThemeProvider;
import com.valteno.support.application.BaseApplication;
import com.valteno.support.color.MaterialColor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity
    implements ActivityHost {

  /**
   * Runs a TaskCallback on a worker thread and hands its result back on the main thread; the
   * callback is held weakly so a pending task does not keep it reachable.
   */
  private static class CallbackTask extends AsyncTask<Object, Void, Object> {

    private WeakReference<TaskCallback> callbackRef;

    @Override
    protected Object doInBackground(Object... objects) {
      TaskCallback callback = callbackRef.get();
      // If the callback has already been collected, no work runs and the null result makes
      // onPostExecute deliver nothing.
      return (callback != null) ? callback.runInBackground(objects) : null;
    }

    @Override
    protected void onPostExecute(Object o) {
      TaskCallback callback = callbackRef.get();
      if (callback != null) {
        callback.onResult(o);
      }
    }
  }

  private static final String LOG_TAG = "BaseActivity";

  protected long createdAt;
  protected Dialog dialog = null;
  protected KProgressHUD progressHud;
  protected MaterialColor themeColor;
  protected GradientDrawable backgroundDrawable;

  private BroadcastReceiver receiver;
  private DisposableBag disposable = null;
  private long lastClickTime;
  private Bitmap bitmap = null;
  protected Snackbar snackbar = null;

  /**
   * Deadline on the SystemClock.uptimeMillis clock, the same clock MotionEvent down times use;
   * volatile so a write from another thread is seen by touch dispatch on the main thread.
   */
  private volatile long touchBlockUntil = 0L;

  private String lastActivityName = null;

  /**
   * Lets onResume skip the resync check on the resume that directly follows onCreate.
   */
  private boolean firstResume = true;
  private boolean pendingReconnect = false;

  /**
   * When true, dismissDialog(false), as called from onPause, leaves the dialog showing;
   * closeDialog still dismisses it.
   */
  protected boolean dialogPersistent = false;

  private final List<CallbackTask> tasks = new ArrayList<>();

  public static long now() {
    return System.currentTimeMillis();
  }

  /**
   * Walks the list from the end so removing by index never shifts an entry not yet visited; each
   * task is cancelled with interruption allowed before it is removed.
   */
  private synchronized void cancelTasks() {
    if (null != tasks && !tasks.isEmpty()) {
      synchronized (tasks) {
        for (int i = tasks.size() - 1; i >= 0; --i) {
          CallbackTask task = tasks.get(i);
          task.cancel(true);
          tasks.remove(i);
        }
      }
    }
  }

  /**
   * Builds the receiver only when a subclass supplies an action; registration happens in onResume,
   * and each broadcast's extras, or null for a null intent, go to onBroadcast.
   */
  private void initReceiver() {
    String action = getReceiverAction();
    if (null == action) {
      return;
    }

    receiver =
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            Bundle extras = intent == null ? null : intent.getExtras();
            onBroadcast(extras);
          }
        };
  }

  protected void onBroadcast(Bundle extras) {}

  private void recycleBitmap() {
    if (null != bitmap) {
      do {
        bitmap.recycle();
      } while (!bitmap.isRecycled());

      bitmap = null;
    }
  }

  /**
   * With debouncing on, a press within 1000 ms of the last accepted one is ignored: last accepted
   * at 5000, a press at 5800 gives 6000 > 5800 and returns, while a press at 6000 finishes and
   * becomes the new reference. Without debouncing every call finishes.
   */
  public void handleBack() {
    if (shouldDebounceClicks()) {
      long current = now();
      if (lastClickTime + 1000 > current) {
        return;
      }
      lastClickTime = current;
    }
    finishScreen();
  }

  protected void finishScreen() {
    finish();
  }

  protected void onBeforeTouch() {}

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    try {
      onBeforeTouch();
      // Swallow touches that start while the touch block is still active.
      if (touchBlockUntil + 200 > ev.getDownTime()) {
        return true;
      }
      Logger2.debug(LOG_TAG + "::" + getClass().getName(), "dispatchTouchEvent::" + now() + "::" + touchBlockUntil);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return super.dispatchTouchEvent(ev);
  }

  protected boolean needsReconnect() {
    return pendingReconnect;
  }

  protected String getReceiverAction() {
    return null;
  }

  /**
   * Clears the pending flag first, then syncs only when online and no sync token exists yet, so
   * once a token is held later calls do nothing.
   */
  public void reconnectIfNeeded() {
    pendingReconnect = false;
    String syncToken = AdTracker.getInstance().getSyncToken();
    if (isNetworkConnected() && StringUtils.isEmpty(syncToken)) {
      AdTracker.getInstance().sync(this);
    }
  }

  @Override
  public boolean isDialogShowing() {
    return null != dialog && dialog.isShowing();
  }

  /**
   * Reports offline both when there is no active network and when any exception occurs while
   * querying it.
   */
  public boolean isNetworkConnected() {
    try {
      ConnectivityManager connMgr =
          (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
      if (networkInfo == null) {
        return false;
      }
      return networkInfo.isConnected();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Sets an absolute deadline rather than extending the current one, so a shorter call replaces a
   * longer block already in force.
   */
  public void blockTouchFor(long durationMs) {
    touchBlockUntil = SystemClock.uptimeMillis() + durationMs;
  }

  /**
   * Resets the deadline to now, which still swallows gestures starting within the next 200 ms
   * because of the margin in dispatchTouchEvent.
   */
  public void clearTouchBlock() {
    blockTouchFor(0);
  }

  /**
   * Only one dialog is tracked: the current one is force-closed before the new one is stored and
   * shown, and if showing throws, the new one is closed so the field does not keep it.
   */
  @Override
  public void showDialog(Dialog dialog) {
    if (null == dialog) {
      return;
    }

    try {
      closeDialog();
      this.dialog = dialog;
      dialog.show();
    } catch (Throwable e) {
      e.printStackTrace();
      try {
        closeDialog();
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * force true always dismisses and forgets the dialog; force false does so only when
   * dialogPersistent is false.
   */
  public void dismissDialog(boolean force) {
    if (dialog != null) {
      if (force || !dialogPersistent) {
        dialog.dismiss();
        dialog = null;
      }
    }
  }

  @Override
  public void closeDialog() {
    dismissDialog(true);
  }

  public void dismissProgress() {
    if (null != progressHud) {
      progressHud.dismiss();
      progressHud = null;
    }
  }

  public void dismissSnackbar() {
    if (null != snackbar) {
      snackbar.dismiss();
      snackbar = null;
    }
  }

  public void dispose() {
    if (null != disposable) {
      disposable.dispose();
    }
  }

  public boolean shouldDebounceClicks() {
    return false;
  }

  @SuppressLint("DiscouragedApi")
  @IdRes
  public int getResId(String id, @Nullable String type) {
    return getResources().getIdentifier(id, type, this.getPackageName());
  }

  @Nullable
  protected ThemeProvider getColorSource() {
    return null;
  }

  /**
   * Does nothing without a color source; otherwise parses its hex theme color, keeps it in
   * themeColor and applies it.
   */
  public void applyThemeColor() {
    ThemeProvider colorProvider = getColorSource();
    if (colorProvider == null) {
      return;
    }

    String colorStr = colorProvider.getThemeColor();
    themeColor = MaterialColor.fromHexString(colorStr);
    applyColor(themeColor);
  }

  /**
   * Always sets the status bar color, transparent for a null color, but recolors the background
   * gradient from shade 5 to shade 9 only when both the color and a drawable captured by
   * setContentView exist.
   */
  public void applyColor(MaterialColor color) {
    int statusColor = resolveStatusColor(color);
    BaseApplication.changeStatusBarColor(this, statusColor);
    if (null != color && null != backgroundDrawable) {
      BaseApplication.setGradientColor(backgroundDrawable, color.getColor(5), color.getColor(9));
    }
  }

  protected int resolveStatusColor(MaterialColor color) {
    return (null != color) ? color.getColor(7) : Color.parseColor("#00000000");
  }

  /**
   * Replaces any tracked dialog with a non-cancelable alert; each null listener falls back to one
   * that just closes it. While finishing, nothing is shown but the old dialog is still closed.
   */
  public void showAlert(
      String title,
      String positiveLabel,
      String negativeLabel,
      String content,
      DialogInterface.OnClickListener onPositive,
      DialogInterface.OnClickListener onNegative) {
    closeDialog();
    if (!isFinishing()) {
      AlertDialog.Builder builder =
          new AlertDialog.Builder(this)
              .setTitle(title)
              .setMessage(content)
              .setPositiveButton(positiveLabel, null == onPositive ? this::onPositiveClick : onPositive)
              .setNegativeButton(negativeLabel, null == onNegative ? this::onNegativeClick : onNegative)
              .setCancelable(false);

      dialog = builder.create();
      dialog.show();
    }
  }

  private void onPositiveClick(DialogInterface dialog, int which) {
    closeDialog();
  }

  private void onNegativeClick(DialogInterface dialog, int which) {
    closeDialog();
  }

  /**
   * Dismisses any existing HUD first, so at most one is referenced and dismissProgress can close
   * it.
   */
  public void showProgress(boolean cancelable) {
    dismissProgress();
    progressHud =
        KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(cancelable)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show();
  }

  @Override
  @NonNull
  public Activity getActivity() {
    return this;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only non-OK results for this one request code are logged; every other result passes through
    // untouched.
    if (requestCode == 1010101) {
      if (resultCode != Activity.RESULT_OK) {
        Logger2.error("Update flow failed! Result code: " + resultCode);
      }
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createdAt = now();
    // Arming the block here makes dispatchTouchEvent drop gestures that start within 200 ms of
    // onCreate.
    touchBlockUntil = SystemClock.uptimeMillis();
    // Null when the launching intent lacks the extra that startActivity in this class adds.
    lastActivityName = getIntent().getStringExtra("KEY_LAST_ACTIVITY");
    Logger2.debug(LOG_TAG, "activity: " + this.getClass().getName());
    initReceiver();
  }

  @Override
  protected void onDestroy() {
    // Releases each held UI and background resource before framework teardown; task cancellation
    // is wrapped so a failure there cannot stop super.onDestroy.
    closeDialog();
    dispose();
    dismissProgress();
    recycleBitmap();
    dismissSnackbar();
    try {
      cancelTasks();
    } catch (Throwable e) {
      e.printStackTrace();
    }
    super.onDestroy();
  }

  protected boolean onBackKey(int keyCode, KeyEvent event) {
    handleBack();
    return true;
  }

  /**
   * Final so back handling always goes through onBackKey, which subclasses override instead; its
   * default runs handleBack and consumes the key.
   */
  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      return onBackKey(keyCode, event);
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onPause() {
    dismissSnackbar();
    // A persistent dialog survives the pause; the receiver is unregistered to pair with
    // registration in onResume, and a failed unregister is only logged.
    dismissDialog(false);
    if (null != receiver) {
      try {
        unregisterReceiver(receiver);
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();

    if (null != receiver) {
      try {
        // The filter uses whatever getReceiverAction returns now, not necessarily the action seen
        // in onCreate.
        registerReceiver(receiver, new IntentFilter(getReceiverAction()));
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }

    try {
      applyThemeColor();
    } catch (Throwable e) {
      e.printStackTrace();
    }

    // The resync check runs only on later resumes, and only when no dialog is tracked and
    // needsReconnect reports true.
    if (firstResume) {
      firstResume = false;
    } else {
      if (null == dialog && needsReconnect()) {
        reconnectIfNeeded();
      }
    }
  }

  protected String getRootViewName() {
    return null;
  }

  /**
   * After inflating, keeps the background of the view named by getRootViewName for gradient
   * recoloring; any failure, including a background that is not a GradientDrawable, is caught and
   * leaves backgroundDrawable unchanged.
   */
  @Override
  public void setContentView(@LayoutRes int layoutResID) {
    super.setContentView(layoutResID);
    try {
      int rootId = getResId(getRootViewName(), "id");
      View view = findViewById(rootId);
      if (null != view) {
        Drawable drawable = view.getBackground();
        if (null != drawable) {
          backgroundDrawable = (GradientDrawable) drawable;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Tags each non-null intent with this class's simple name, which the launched BaseActivity reads
   * into lastActivityName; startActivityForResult does the same.
   */
  @Override
  public void startActivity(Intent intent) {
    if (intent != null) {
      intent.putExtra("KEY_LAST_ACTIVITY", getClass().getSimpleName());
    }
    super.startActivity(intent);
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    if (intent != null) {
      intent.putExtra("KEY_LAST_ACTIVITY", getClass().getSimpleName());
    }

    super.startActivityForResult(intent, requestCode);
  }

  /**
   * Work run off the main thread, with its result handed back afterwards.
   *
   * @param <P> type of the input parameters
   * @param <R> type of the result
   */
  public interface TaskCallback<P, R> {

    Object runInBackground(P... params);

    void onResult(R r);
  }
}
