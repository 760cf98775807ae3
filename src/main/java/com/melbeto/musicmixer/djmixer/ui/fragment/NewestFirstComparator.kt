/*
 * Sorts files newest first by comparing f2's modification time against f1's, which reverses
 * ascending order.
 */
package com.melbeto.musicmixer.djmixer.ui.fragment

import java.io.File
import java.util.Comparator

class NewestFirstComparator : Comparator<File> {
    override fun compare(f1: File, f2: File): Int {
        return compareValues(f2.lastModified(), f1.lastModified())
    }
}
