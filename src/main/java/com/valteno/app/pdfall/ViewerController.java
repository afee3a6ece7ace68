package com.valteno.app.pdfall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.valteno.app.pdfall.xs.system.DocView;
import com.valteno.app.pdfall.xs.system.MainControl;

import java.io.File;
import java.util.Locale;

/**
 * Host side of the office engine for one document. The engine's control calls this controller back as its frame
 * (getActivity, save once the document view is ready, scrollToPosition on page changes); the screen supplies those.
 */
public abstract class ViewerController {

    private final MainControl mainControl = new MainControl(this, true);
    private final Control control = new Control();
    private boolean slides;

    public abstract File getDocumentFile();

    public abstract void selectPage(int pageIndex);

    public abstract Activity getActivity();

    public abstract String getTitle();

    public abstract boolean isFullscreen();

    public abstract void save();

    public abstract void scrollToPosition(int position, int total);

    public void openFile(String path) {
        slides = path.toLowerCase(Locale.ROOT).matches(".*\\.p(pt|ot)[xm]?");
        mainControl.E(path);
    }

    public View getMainView() {
        return mainControl.getView();
    }

    public Control getControl() {
        return control;
    }

    /** Engine actions: 788529152 find (the argument is the text), 788529153 find backward, 788529154 find forward. */
    public void handleAction(int id, Object arg) {
        mainControl.actionEvent(id, arg);
    }

    /** The engine keeps no resources beyond its view, so there is nothing to release. */
    public void dispose() {
    }

    public final class Control {

        public Dialog createDialog(Activity activity, int id) {
            return mainControl.B(activity, id);
        }

        /** The open document's view: paged for presentations, scrolling otherwise; null before a document opens. */
        public Object getCurrentView() {
            DocView view = (DocView) mainControl.A();
            if (view == null) {
                return null;
            }
            return slides ? new Slides(view) : new Pages(view);
        }
    }

    private abstract static class Wrapped {
        final DocView view;

        Wrapped(DocView view) {
            this.view = view;
        }

        public int getCurrentPageNumber() {
            return view.getCurrentPageNumber();
        }

        public void showPage(int index) {
            view.showPage(index);
        }
    }

    private static final class Pages extends Wrapped implements ScrollablePageView {
        Pages(DocView view) {
            super(view);
        }

        @Override
        public int getPageCount() {
            return view.getPageCount();
        }
    }

    private static final class Slides extends Wrapped implements PagedViewController {
        Slides(DocView view) {
            super(view);
        }

        @Override
        public int getPageTotal() {
            return view.getPageCount();
        }

        @Override
        public void goToPage(int index) {
            view.showPage(index);
        }
    }
}
