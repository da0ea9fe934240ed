// Stand-in for a Firebase Sessions callback interface that an app class is registered as; the
// Sessions SDK calls nothing on it here.
package com.google.firebase.sessions;

public interface b1_2 {
}
