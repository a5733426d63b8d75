/*
 * Holds incoming and outgoing transaction lists and two net totals. The getters turn a missing
 * total into zero, while the setters still accept null.
 */
package com.quatano.matloob.data.model;

import java.util.List;

public class PayementHistoryInformation {
    private List<TransactionInformation> transactionIn;
    private List<TransactionInformation> transactionOut;
    private Double netOutGoing;
    private Double netEarned;

    public List<TransactionInformation> getTransactionIn() {
        return transactionIn;
    }

    public void setTransactionIn(List<TransactionInformation> transactionIn) {
        this.transactionIn = transactionIn;
    }

    public List<TransactionInformation> getTransactionOut() {
        return transactionOut;
    }

    public void setTransactionOut(List<TransactionInformation> transactionOut) {
        this.transactionOut = transactionOut;
    }

    /**
     * The ternary mixes int 0 with Double, so its type is primitive double, reboxed on return. A
     * null field yields 0.0, and the null is never unboxed because the branch is chosen before any
     * value is read; getNetEarned works the same way.
     */
    public Double getNetOutGoing() {
        return netOutGoing == null ? 0 : netOutGoing;
    }

    public void setNetOutGoing(Double netOutGoing) {
        this.netOutGoing = netOutGoing;
    }

    public Double getNetEarned() {
        return netEarned == null ? 0 : netEarned;
    }

    public void setNetEarned(Double netEarned) {
        this.netEarned = netEarned;
    }
}
