/*
 * Hands out the Transaction whose commit or rollback ends the changes.
 */
package com.garnovex.core.data;

/**
 * A dataset whose changes can be grouped into a transaction.
 */
public interface Transactional {
    Transaction transaction();
}
