package com.valteno.app.pdfall;

import com.valteno.app.pdfall.widgets.tableview.TableView;

/** Controller of the CSV screen's table; the screen creates it and does not call it further. */
public class TableViewController {

    public TableViewController(TableView tableView) {
    }
}
