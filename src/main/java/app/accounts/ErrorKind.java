/*
 * Lists three error kinds; ListsViewModel's refreshEvents flow carries them.
 */
package app.accounts;

public enum ErrorKind {
  CREATE_ERROR, DELETE_ERROR, RENAME_ERROR;

  private ErrorKind() {}
}
