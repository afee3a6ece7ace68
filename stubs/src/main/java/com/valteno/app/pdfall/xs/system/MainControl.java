// Stand-in for the office engine's control: opens a document and gives the host a DocView of its text. The host frame is
// the app's PdfViewController, which this module cannot see, so its save() and scrollToPosition(int, int) are called by name.
package com.valteno.app.pdfall.xs.system;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class MainControl {
    /** Event ids: find (the query is the argument), find backward, find forward. */
    public static final int APP_FINDING = 0x2F000000, APP_FIND_BACKWARD = 0x2F000001, APP_FIND_FORWARD = 0x2F000002;

    private final Object frame;
    private DocView view;
    private int reportedPage;

    public MainControl(Object frame, boolean unused) {
        this.frame = frame;
    }

    /** The current document view (a DocView), null before E. */
    public Object A() {
        return view;
    }

    /** Dialog for the host's onCreateDialog: the stand-in has none. */
    public Dialog B(Activity activity, int id) {
        return null;
    }

    /** Opens the file: fills the view, asks the frame to attach it (save()), then reports "page / total" except for sheets. */
    public void E(String path) {
        List<String> pages;
        try {
            pages = DocText.pages(path);
        } catch (Exception e) {
            pages = Collections.singletonList("Cannot open " + path + "\n" + e);
        }
        view = new DocView((Context) callFrame("getActivity"), pages.isEmpty() ? Collections.singletonList("") : pages);
        callFrame("save");
        if (!DocText.isSheet(path)) {
            view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> reportPage());
            reportPage();
        }
    }

    /** Takes the page-picture callback; the stand-in draws no page pictures. */
    public void F(Object pageBitmapProvider) {
    }

    public View getView() {
        return view;
    }

    /** Runs APP_FINDING (argument: the query), APP_FIND_BACKWARD and APP_FIND_FORWARD; other ids are ignored. */
    public void actionEvent(int id, Object arg) {
        if (view == null) {
            return;
        }
        switch (id) {
            case APP_FINDING -> view.find(arg == null ? "" : arg.toString(), 0);
            case APP_FIND_BACKWARD -> view.find(null, -1);
            case APP_FIND_FORWARD -> view.find(null, 1);
            default -> { }
        }
    }

    private void reportPage() {
        int page = view.getCurrentPageNumber();
        if (page != reportedPage) {
            reportedPage = page;
            callFrame("scrollToPosition", page, view.getPageCount());
        }
    }

    private Object callFrame(String name, Object... args) {
        for (Method m : frame.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    m.setAccessible(true);
                    return m.invoke(frame, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
        throw new IllegalStateException("frame has no " + name);
    }
}
