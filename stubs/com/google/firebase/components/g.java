// Stand-in for Firebase's component factory (obfuscated name g).
package com.google.firebase.components;

public interface g {
    Object a(e container);
}
