/*
 * Single-method interface that receives a ListIterator over ListItem values, so it can be
 * implemented with a lambda.
 */
package com.valteno.app.pdfall;

import java.util.ListIterator;

interface ListIteratorProcessor {
  void process(ListIterator<ListItem> listIterator);
}
