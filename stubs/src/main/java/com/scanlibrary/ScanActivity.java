// Stand-in for the scanlibrary module's ScanActivity (not served by Maven Central): a plain
// Activity; the app only tests activities against this type.
package com.scanlibrary;

import android.app.Activity;

public class ScanActivity extends Activity {
}
