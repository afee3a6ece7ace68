/*
 * Callback that receives the ImageFolder chosen by a click.
 */
package com.valteno.app.pdfall;

public interface OnFolderClickListener {
    void onFolderClicked(ImageFolder folder);
}
