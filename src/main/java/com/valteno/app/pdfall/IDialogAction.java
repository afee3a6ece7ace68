package com.valteno.app.pdfall;

/** An engine dialog's callback, with the control it acts on. */
public interface IDialogAction extends com.valteno.app.pdfall.xs.system.IDialogAction {

    IControl getControl();

    void dispose();
}
