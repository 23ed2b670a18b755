package com.google.firebase.version;

final class c implements com.google.firebase.components.g {
    /**
     * There is one shared instance, and the private constructor keeps it that way.
     */
    private static final c a = new c();

    private c() {
    }

    public static com.google.firebase.components.g a() {
        return a;
    }

    @Override
    public Object a(com.google.firebase.components.e container) {
        return new b(container.b(e.class), d.b());
    }
}
