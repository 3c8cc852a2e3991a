/*
 * Value type wrapping a uid string that may be null, with EMPTY holding a null uid; equality and
 * hashing follow only the uid, and two null uids count as equal.
 */
package app.tokens;

import app.util.AuthStore;

public final class UserId {
  public static final UserId EMPTY = new UserId(null);
  public final String uid;

  public UserId(String uid) {
    this.uid = uid;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj != null && UserId.class == obj.getClass()) {
      UserId user = (UserId) obj;
      String s1 = this.uid;
      if (s1 != null) {
        return s1.equals(user.uid);
      } else {
        return user.uid == null;
      }
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    String s = this.uid;
    // A null uid hashes to 0, agreeing with equals for two null uids.
    return s != null ? s.hashCode() : 0;
  }

  @Override
  public final String toString() {
    return AuthStore.concat(new StringBuilder("User(uid:"), this.uid, ")");
  }
}
