// Stand-in for the csnackbar library's Type, which is not served here: the bar's colours per kind.
package com.chootdev.csnackbar;

public enum Type {
    SUCCESS(0xFF2E7D32, 0xFFFFFFFF),
    ERROR(0xFFC62828, 0xFFFFFFFF),
    UPDATE(0xFF616161, 0xFFFFFFFF);

    final int background;
    final int text;

    Type(int background, int text) {
        this.background = background;
        this.text = text;
    }
}
