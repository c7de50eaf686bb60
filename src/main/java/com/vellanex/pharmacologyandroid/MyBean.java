package com.vellanex.pharmacologyandroid;

// One entry of the item scroll.
public class MyBean {
}
