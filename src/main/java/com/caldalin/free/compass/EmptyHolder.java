/*
 * Declares an empty package-private class with no members.
 */
package com.caldalin.free.compass;

class EmptyHolder {
}
