/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.bradara.rupeebox.share;

public interface EmptyView {

}
