package com.bradara.rupeebox.contract2;

/**
 * This is a marker interface with no methods, so implementers need to supply nothing.
 */
public interface EmptyView {

}
