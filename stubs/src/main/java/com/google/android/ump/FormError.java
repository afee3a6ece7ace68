// Stand-in for the User Messaging Platform SDK (not served by Maven Central): a consent error; the stand-in never reports one.
package com.google.android.ump;

public interface FormError {

    int getErrorCode();

    String getMessage();
}
