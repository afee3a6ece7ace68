// Stand-in for the Vungle SDK's error type (the SDK is not served by Maven Central): type only.
package com.vungle.ads;

public class VungleError {
}
