// Stand-in for ironSource's Placement: the named placement a rewarded video was shown at.
package com.ironsource.mediationsdk.model;

/**
 * Holds only the name; the SDK's Placement also carries the reward's name and amount.
 */
public class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
