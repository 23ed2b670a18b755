// Stand-in for Firebase's user-agent publisher interface (obfuscated name g).
package com.google.firebase.version;

public interface g {
    String a();
}
