package com.google.firebase.version;

import com.google.firebase.components.n;

import java.util.Iterator;
import java.util.Set;

public class b implements g {
    private final String a;
    private final d b_3;

    b(Set<e> set, d source) {
        this.a = a(set);
        this.b_3 = source;
    }

    @Override
    public String a() {
        // One space and the extra entries are appended only when b_3.a() returns a non-empty set.
        return this.b_3.a().isEmpty() ? this.a : this.a + ' ' + a(this.b_3.a());
    }

    /**
     * Writes each entry as a()/b(), with single spaces between and none at the end. For two
     * entries this gives "p/1 q/2".
     */
    private static String a(Set<e> set) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();

        while(iterator.hasNext()) {
            e entry = (e)iterator.next();
            builder.append(entry.a()).append('/').append(entry.b());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    public static com.google.firebase.components.b<g> b() {
        return com.google.firebase.components.b.a(g.class).a(n.b(e.class)).a(c.a()).c();
    }
}
