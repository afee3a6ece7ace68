package com.valteno.app.pdfall;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.File;
import java.util.Collection;

/**
 * The Google account the Drive service acts for. Drive is served here from a local folder: the system property
 * cloud.drive.root, else &lt;files dir&gt;/drive.
 */
public final class GoogleAccountCredentialHelper {

    private final Context context;
    final File root;
    private Account selectedAccount;

    private GoogleAccountCredentialHelper(Context context, File root) {
        this.context = context;
        this.root = root;
    }

    public static GoogleAccountCredentialHelper create(Context context, Collection<String> scopes) {
        String dir = System.getProperty("cloud.drive.root");
        File root = dir != null ? new File(dir) : new File(context.getFilesDir(), "drive");
        root.mkdirs();
        return new GoogleAccountCredentialHelper(context.getApplicationContext(), root);
    }

    public Account[] getAllAccounts() {
        return AccountManager.get(context).getAccountsByType("com.google");
    }

    public void setSelectedAccount(Account account) {
        selectedAccount = account;
    }
}
