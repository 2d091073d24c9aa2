package com.talnelia.live.toy.bean;

/**
 * Toy-type bean. UIToyList only declares a list of it and calls no
 * member.
 */
public class ToyType {
}
