/*
 * Both stacks are reachable and replaceable through getters and setters, so the order of items can
 * change from outside the add and takeData pair.
 */
package com.talnelia.live.utils;

import com.talnelia.live.toy.bean.LuckyWall;

import java.util.List;
import java.util.Stack;

/**
 * FIFO queue built from two stacks: add pushes onto stackOne, and takeData pops from stackTwo, so
 * items come out in insertion order.
 */
public class LuckyQueueCenter {

    private Stack<LuckyWall> stackOne = new Stack<>();
    private Stack<LuckyWall> stackTwo = new Stack<>();

    public Stack<LuckyWall> getStackOne() {
        return stackOne;
    }

    /**
     * Replacing either stack drops the items it held and can reorder what takeData returns next.
     */
    public void setStackOne(Stack<LuckyWall> stackOne) {
        this.stackOne = stackOne;
    }

    public Stack<LuckyWall> getStackTwo() {
        return stackTwo;
    }

    public void setStackTwo(Stack<LuckyWall> stackTwo) {
        this.stackTwo = stackTwo;
    }

    public LuckyQueueCenter() {

    }

    public void add(LuckyWall item) {
        stackOne.push(item);
    }

    public void addList(List<LuckyWall> items) {
        // A null or empty list is a no-op.
        if (items == null || items.size() <= 0) {
            return;
        }

        for (LuckyWall item : items) {
            // Null elements are skipped, so takeData never returns a queued null.
            if (item != null) {
                add(item);
            }
        }

    }

    public LuckyWall takeData() {

        LuckyWall item = null;

        // Transfer only when stackTwo is drained. Example: add A, add B, take moves B,A over and
        // returns A; then add C goes to stackOne; the next take returns B, not C.
        if (stackTwo.isEmpty()) {
            while (!stackOne.isEmpty()) {
                stackTwo.push(stackOne.pop());
            }
        }
        if (stackTwo.isEmpty()) {
            // On an empty queue this prints a message and returns null, so callers must
            // null-check.
            System.out.println("queue is empty");
        } else {
            item = stackTwo.pop();
        }
        return item;
    }


}
