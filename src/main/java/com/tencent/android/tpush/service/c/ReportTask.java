/*
 * Runnable that picks one of three static methods on the owner's class by reportType and calls it
 * with the owner and context plus a null or -1 argument. Types other than 1, 2 and 4 only log a
 * message.
 */
package com.tencent.android.tpush.service.c;

import android.content.Context;

class ReportTask
  implements Runnable
{
  final a_2 owner;
  Context context;
  int reportType;

  public ReportTask(a_2 owner, Context context, int reportType)
  {
    this.owner = owner;
    this.context = context;
    this.reportType = reportType;
  }

  @Override
  public void run()
  {
    switch (this.reportType)
    {
    case 1:
      a_2.access$3100(this.owner, this.context, null);
      break;
    case 2:
      a_2.access$3200(this.owner, this.context, -1L);
      break;
    case 4:
      a_2.access$3500(this.owner, this.context, null);
      break;
    // Type 3 and any other value fall here and do nothing but log.
    default:
      com.tencent.android.tpush.a.a_2.i("SrvMessageManager", "unknown report type");
      break;
    }
  }
}
