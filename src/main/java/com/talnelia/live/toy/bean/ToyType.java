package com.talnelia.live.toy.bean;

/**
 * Stands in for the app's missing toy-type bean. UIToyList only declares a list of it and calls no
 * member.
 */
public class ToyType {
}
