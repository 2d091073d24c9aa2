package com.talnelia.live.utils;

import com.talnelia.live.toy.bean.LuckyWall;

import java.util.List;
import java.util.Stack;

/**
 * FIFO queue built from two stacks: add pushes onto stackOne, and putData pops from stackTwo, so
 * items come out in insertion order.
 */
public class LuckyQueueCenter {

    private Stack<LuckyWall> stackOne = new Stack<>();
    private Stack<LuckyWall> stackTwo = new Stack<>();

    public Stack<LuckyWall> getStackOne() {
        return stackOne;
    }

    /**
     * Replaces the whole stack, so queued items in the old stack are no longer reachable here.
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

    public void add(LuckyWall iData) {
        stackOne.push(iData);
    }

    public void addList(List<LuckyWall> iDataList) {
        // A null or empty list is ignored, and null elements are skipped.
        if (iDataList == null || iDataList.size() <= 0) {
            return;
        }

        for (LuckyWall iData : iDataList) {
            if (iData != null) {
                add(iData);
            }
        }

    }

    public LuckyWall putData() {

        LuckyWall iData = null;

        // Refill only when stackTwo is empty; moving items earlier would put newer ones ahead of
        // older ones still waiting.
        if (stackTwo.isEmpty()) {
            while (!stackOne.isEmpty()) {
                stackTwo.push(stackOne.pop());
            }
        }
        // Returns null when both stacks are empty.
        if (stackTwo.isEmpty()) {
            System.out.println("queue is empty");
        } else {
            iData = stackTwo.pop();
        }
        return iData;
    }


}
