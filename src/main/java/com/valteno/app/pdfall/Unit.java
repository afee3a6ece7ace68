package com.valteno.app.pdfall;

public final class Unit {
}
