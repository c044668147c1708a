/*
 * Orders SortModel items by letter, putting "@" before every other letter and "#" after every
 * other letter. Other letters use String.compareTo, so "@" < "A" < "B" < "#", and equal letters
 * give 0.
 */
package com.velleren.judicial.utils;

import com.velleren.judicial.mvp.bean.SortModel;

import java.util.Comparator;

/**
 * @description : 类描述 根据拼音来排列列表数据
 */

public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.getLetter().equals(o2.getLetter())) {
            return 0;
        } else if (o1.getLetter().equals("@")
                || o2.getLetter().equals("#")) {
            return -1;
        } else if (o1.getLetter().equals("#")
                || o2.getLetter().equals("@")) {
            return 1;
        } else {
            return o1.getLetter().compareTo(o2.getLetter());
        }
    }

}
