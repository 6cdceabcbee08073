package com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter;

import b.d.a.a.c.b_2;

/**
 * Adds no members; all behaviour comes from b_2.
 */
public class ItemViewAdapter extends b_2 {
}
