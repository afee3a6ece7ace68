/*
 * Contract for the object that drives a PDF document view. It gives access to the hosting
 * Activity, the document File and an untyped payload, answers state queries such as loading,
 * saving, unsaved changes, editing, read-only and night mode, and performs actions like save,
 * undo, refresh and page selection. Scrolling is handled through a byte scroll state, a delayed
 * scrollToPosition and an onScroll hook that takes two motion events.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

public interface PdfViewController {

	public Activity getActivity();

	public File getDocumentFile();

	public Object getPayload();

	public void reset();

	public void refresh();

	public void save();

	public void undo();

	public String translate(String page);

	public void dismiss();

	public void setToolbarVisible(boolean show);

	public boolean isVisible();

	public boolean isFullscreen();

	public void setLocked(boolean locked);

	public void setActive(boolean isVisible);

	public boolean isPasswordProtected();

	public boolean isInitialized();

	public boolean isLoading();

	public boolean isDirty();

	public boolean isSaving();

	public String getAppTitle();

	public String getFileName();

	public byte getScrollState();

	public int getCurrentPage();

	public void scrollToPosition(final int position, int delayInMillis);

	public boolean isReadOnly();

	/**
	 * The meaning of the what code, the message object and the boolean result is left to each
	 * implementer.
	 */
	public boolean onMessage(int what, Object msg);

	public boolean isSearchActive();


	public boolean canUndo();

	public boolean isEditing();

	public boolean hasSelection();

	public void selectPage(int pageIndex);

	public void selectPages(List<Integer> selectedPages);

	public byte getPageListViewMovingPosition();

	public boolean isNightMode();

	public void setShowGrid(boolean show);


	public boolean onScroll(View view, MotionEvent event, MotionEvent event1, float x, float y, byte userNavigation);

}
