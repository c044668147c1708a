/*
 * Orders notary type items by their letter, putting "@" first and "#" last, with other letters in
 * string order.
 */
package com.velleren.judicial.utils;

import com.velleren.judicial.entity.NotaryTypeListEntity;

import java.util.Comparator;

public class NotaryPinYinSort implements Comparator<NotaryTypeListEntity.NotaryTypeItemBean> {
    @Override
    public int compare(NotaryTypeListEntity.NotaryTypeItemBean o1, NotaryTypeListEntity.NotaryTypeItemBean o2) {
        // Example: letters B, #, @, A sort to @, A, B, #, and equal letters compare as 0.
        if (o1.getLetter().equals(o2.getLetter())) {
            return 0;
        } else if (o1.getLetter().equals("@") || o2.getLetter().equals("#")) {
            return -1;
        } else if (o1.getLetter().equals("#") || o2.getLetter().equals("@")) {
            return 1;
        } else {
            return o1.getLetter().compareTo(o2.getLetter());
        }
    }
}
