// Stand-in for the office engine's marker annotation for internal types.
package com.valteno.app.pdfall.xs.fc.util;

public @interface Internal {
}
