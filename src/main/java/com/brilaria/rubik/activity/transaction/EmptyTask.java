package com.brilaria.rubik.activity.transaction;

/**
 * Runnable whose run returns at once without doing anything.
 */
class EmptyTask implements Runnable {
    @Override
    public void run() {
    }
}
