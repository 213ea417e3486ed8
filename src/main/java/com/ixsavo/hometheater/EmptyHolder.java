package com.ixsavo.hometheater;

// Empty class without members.
public final class EmptyHolder {
}
