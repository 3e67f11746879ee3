// Stand-in for Meta Audience Network's Ad: the type its listeners receive; the app calls nothing on it.
package com.facebook.ads;

public interface Ad {
}
