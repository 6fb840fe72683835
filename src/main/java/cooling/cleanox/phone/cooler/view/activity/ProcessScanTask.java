/*
 * Scans running apps on a background thread and shows each accepted one on the scan screen as it
 * is found. The collected list is then handed to RunningListActivity. doInBackground delegates to
 * scanInBackground, which fills the shared activity.processInfos list and calls publishProgress
 * per item. onProgressUpdate and onPostExecute then run on the UI thread through onScanProgress
 * and onScanComplete. All working state lives in fields of the ScanActivity, so the task and the
 * activity share processInfos, results, apps, packageManager and the binding. onPreExecute must
 * clear processInfos before the scan starts.
 */
package cooling.cleanox.phone.cooler.view.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import cooling.cleanox.phone.cooler.R;
import cooling.cleanox.phone.cooler.databinding.ScanBinding;
import cooling.cleanox.phone.cooler.model.ProcessInfo;
import cooling.cleanox.phone.cooler.util.DeviceUtils;
import cooling.cleanox.phone.cooler.data.ProcessListLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ProcessScanTask extends AsyncTask<String, ProcessInfo, String>
{

	/**
	 * Owning activity whose fields are read and written from both the background and the UI
	 * thread.
	 */
	final ScanActivity activity;
	private String tag = "ScanActivity";

	public ProcessScanTask(ScanActivity scanner)
	{
		this.activity = scanner;
	}

	/**
	 * Always returns null, and any exception escaping the inner catches ends the scan early.
	 * onPostExecute still runs afterwards and shows whatever was collected so far.
	 */
	protected String scanInBackground(String... args)
	{
		try
		{
			//Collect running apps, skipping this app itself
			DeviceUtils.loadAppList(activity.context);

			activity.activityManager = (ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE);
			// From Lollipop on, the running-services list is scanned; older versions scan running
			// app processes and then running tasks.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				// Integer.MAX_VALUE asks for every running service with no cap.
				List< ActivityManager.RunningServiceInfo > services = activity.activityManager.getRunningServices(Integer.MAX_VALUE);
				if(services != null)
				{
					for(int j = 0; j < services.size(); j++)
					{
						activity.serviceInfo = services.get(j);
						PackageInfo packageInfo = null;
						ProcessInfo processInfo = new ProcessInfo();
						try
						{
							// The process name is used as a package name, so a process with no
							// matching package leaves packageInfo null and is skipped by the next
							// check.
							packageInfo = activity.getPackageManager().getPackageInfo(activity.serviceInfo.process, 0);
						} catch(PackageManager.NameNotFoundException e1)
						{
							e1.printStackTrace();
						}
						// The app's own package is excluded, compared without case.
						if(packageInfo != null && !activity.serviceInfo.process.equalsIgnoreCase("cooling.cleanox.phone.cooler"))
						{

							processInfo.setProcessName(activity.serviceInfo.process);
							// A pid of 0 is replaced by the service's uid, so the stored pid can
							// hold a uid.
							if(activity.serviceInfo.pid != 0)
							{
								processInfo.setPid(activity.serviceInfo.pid);
							} else
							{
								processInfo.setPid(activity.serviceInfo.uid);
							}

							// If the label lookup fails, the label stays null and is stored as
							// null.
							CharSequence applicationLabel = null;
							try
							{
								applicationLabel = activity.packageManager.getApplicationLabel(activity.packageManager.getApplicationInfo(activity.serviceInfo.process, PackageManager.GET_META_DATA));
							} catch(PackageManager.NameNotFoundException e)
							{
								e.printStackTrace();
							}
							processInfo.setLabel(applicationLabel);
							try
							{
								processInfo.setIcon(activity.packageManager.getApplicationIcon( activity.packageManager.getApplicationInfo(activity.serviceInfo.process, PackageManager.GET_META_DATA)));
							} catch(PackageManager.NameNotFoundException e)
							{
								e.printStackTrace();
							}

							// An entry is considered only when DeviceUtils.matchProcess returns 1
							// for the current list. The loader is run again for every such entry;
							// an empty result accepts the entry, otherwise it is accepted only
							// when matchName does not return 1.
							if(DeviceUtils.matchProcess(activity.processInfos, activity.serviceInfo.process) == 1)
							{
								ProcessListLoader processLoader = new ProcessListLoader(activity.context);
								activity.results = processLoader.load();
								if(activity.results.size() == 0)
								{
									processInfo.setSelected(true);
									activity.processInfos.add(processInfo);
									try
									{
										// The 100 ms pause spaces out progress updates, so each
										// app is visible on screen for a moment. If the sleep
										// throws, the item is still in processInfos but is not
										// published.
										Thread.sleep(100);
										publishProgress(processInfo);
									} catch(Exception e)
									{
										Log.i("makemachine", e.getMessage());
									}
								} else
								if(DeviceUtils.matchName(activity.results, activity.serviceInfo.process) != 1)
								{
									processInfo.setSelected(true);
									activity.processInfos.add(processInfo);
									try
									{
										Thread.sleep(100);
										publishProgress(processInfo);
									} catch(Exception e)
									{
										Log.i("makemachine", e.getMessage());
									}
								}
							}
						}
					}
					// Memory info is refreshed once after the whole loop. The 1500 ms sleep then
					// holds back onPostExecute by that long.
					activity.updateMemoryInfo();
					try
					{
						Thread.sleep(1500);
					} catch(InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			} else
			{
				// Pre-Lollipop path: tasks are fetched first, but they are only used after the
				// app-process pass.
				List < ActivityManager.RunningTaskInfo > tasks = activity.activityManager.getRunningTasks(Integer.MAX_VALUE);
				List < ActivityManager.RunningAppProcessInfo > appProcesses = activity.activityManager.getRunningAppProcesses();
				if(appProcesses != null)
				{
					for(int k = 0; k < appProcesses.size(); k++)
					{
						ActivityManager.RunningAppProcessInfo appProcess = appProcesses.get(k);
						PackageInfo packageInfo = null;
						ProcessInfo processInfo = new ProcessInfo();
						try
						{
							packageInfo = activity.getPackageManager().getPackageInfo(appProcess.processName, 0);
						} catch(PackageManager.NameNotFoundException e1)
						{
							e1.printStackTrace();
						}
						if(packageInfo != null && !appProcess.processName.equalsIgnoreCase("cooling.cleanox.phone.cooler"))
						{
							processInfo.setProcessName(appProcess.processName);
							processInfo.setPid(appProcess.pid);
							CharSequence applicationLabel = null;
							try
							{
								applicationLabel = activity.packageManager.getApplicationLabel(activity.packageManager.getApplicationInfo(appProcess.processName, PackageManager.GET_META_DATA));
							} catch(PackageManager.NameNotFoundException e)
							{
								e.printStackTrace();
							}
							processInfo.setLabel(applicationLabel);
							try
							{
								processInfo.setIcon(activity.packageManager.getApplicationIcon( activity.packageManager.getApplicationInfo( appProcess.processName, PackageManager.GET_META_DATA)));
							} catch(PackageManager.NameNotFoundException e)
							{
								e.printStackTrace();
							}

							// Filtering uses DeviceUtils.appList, which loadAppList filled at the
							// start of this method, so that call must come first.
							if(DeviceUtils.matchName(DeviceUtils.appList, appProcess.processName) == 1)
							{
								ProcessListLoader processLoader = new ProcessListLoader(activity.context);
								activity.results = processLoader.load();
								if(activity.results.size() == 0)
								{
									processInfo.setSelected(true);
									activity.processInfos.add(processInfo);
									try
									{
										Thread.sleep(100);
										publishProgress(processInfo);
									} catch(Exception e)
									{
										Log.i("makemachine", e.getMessage());
									}
								} else
								if(DeviceUtils.matchName(activity.results, appProcess.processName) != 1)
								{
									processInfo.setSelected(true);
									activity.processInfos.add(processInfo);
									try
									{
										Thread.sleep(100);
										publishProgress(processInfo);
									} catch(Exception e)
									{
										Log.i("makemachine", e.getMessage());
									}
								}
							}
						}
					}

				}
				// taskCount counts every running task, including the app's own and any that fail
				// the package lookup.
				if(tasks != null)
				{
					DeviceUtils.taskCount = tasks.size();
					for(int l = 0; l < tasks.size(); l++)
					{
						ActivityManager.RunningTaskInfo task = tasks.get(l);
						PackageInfo packageInfo = null;
						try
						{
							packageInfo = activity.getPackageManager().getPackageInfo(task.topActivity.getPackageName(), 0);
						} catch(PackageManager.NameNotFoundException e1)
						{
							e1.printStackTrace();
						}
						if(packageInfo != null && !task.topActivity.getPackageName().equalsIgnoreCase("cooling.cleanox.phone.cooler"))
						{
							ProcessInfo processInfo = new ProcessInfo();
							processInfo.setPid(task.id);
							// Package name, icon and label go through shared activity fields. If a
							// lookup fails, the field keeps the value from an earlier iteration.
							activity.packageName = task.topActivity.getPackageName();
							processInfo.setProcessName(activity.packageName);
							try
							{
								activity.icon = activity.packageManager.getApplicationIcon(activity.packageManager.getApplicationInfo(task.topActivity.getPackageName(), PackageManager.GET_META_DATA));
							} catch(PackageManager.NameNotFoundException e)
							{
								e.printStackTrace();
							}
							processInfo.setIcon(activity.icon);
							try
							{
								activity.label = activity.packageManager.getApplicationLabel(activity.packageManager.getApplicationInfo(task.topActivity.getPackageName(), PackageManager.GET_META_DATA));
							} catch(PackageManager.NameNotFoundException e)
							{
								e.printStackTrace();
							}
							processInfo.setLabel(activity.label.toString());
							// A task is added only when both matchName against appList and
							// matchProcess against the already collected processInfos return 1.
							if(DeviceUtils.matchName(DeviceUtils.appList, task.topActivity.getPackageName()) == 1 && DeviceUtils.matchProcess(activity.processInfos, task.topActivity.getPackageName()) == 1)
							{
								processInfo.setSelected(true);
								activity.processInfos.add(processInfo);
								try
								{
									Thread.sleep(100);
									publishProgress(processInfo);
								} catch(Exception e)
								{
									Log.i("makemachine", e.getMessage());
								}
							}
						}
					}

					activity.updateMemoryInfo();
					try
					{
						Thread.sleep(1500);
					} catch(InterruptedException e)
					{
						e.printStackTrace();
					}
				}
			}
		} catch(Exception e)
		{
			// Errors are only logged, so the caller sees the same null result whether the scan
			// succeeded or failed.
			Log.e(tag, "ScanTask doInBackground Exception: " + e.getMessage());
		}
		return null;
	}

	/**
	 * Runs on the UI thread. It stops the scan animation, copies processInfos into activity.apps,
	 * opens RunningListActivity with a slide transition, and posts apps as a sticky EventBus
	 * event. The sticky event means a subscriber registering after the post still receives it.
	 * Finally the scan activity is finished.
	 */
	protected void onScanComplete(String result)
	{
		super.onPostExecute(result);
		try
		{
			((ScanBinding)activity.binding).scanAnimationView.clearAnimation();
			((ScanBinding)activity.binding).scanAnimationView.setVisibility(View.GONE);
			// apps is cleared before copying, so a repeated scan does not append to old results.
			activity.apps.clear();
			activity.apps.addAll(activity.processInfos);
			Intent intent=new Intent(activity.context,RunningListActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			EventBus.getDefault().postSticky(activity.apps);
			activity.finish();
		} catch(Exception e)
		{
			Log.e(tag, "ScanTask onPostExecute Exception: " + e.getMessage());
		}
	}

	/**
	 * Shows the label and icon of the single item passed to publishProgress. A null label is shown
	 * as the text "null" because of the string concatenation.
	 */
	protected void onScanProgress(ProcessInfo... progress)
	{
		super.onProgressUpdate(progress);
		try
		{
			ProcessInfo item = progress[0];
			(((ScanBinding)activity.binding).appNameText).setText("" + item.getLabel());
			(((ScanBinding)activity.binding).appIconView).setBackgroundDrawable(item.getIcon());
			// Posts a reset 200 ms later that clears the text and icon again, so each app flashes
			// briefly.
			activity.handler.postDelayed(new ScanTextResetRunnable(this), 200L);
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected String doInBackground(String[] params)
	{
		return scanInBackground(params);
	}

	@Override
	protected void onPostExecute(String result)
	{
		onScanComplete(result);
	}

	/**
	 * Runs on the UI thread before doInBackground. Clearing processInfos here lets a new run start
	 * from an empty list, and the highlight animation plays for the whole scan.
	 */
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		try
		{
			activity.processInfos.clear();
			(((ScanBinding)activity.binding).scanAnimationView).startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.highlight));
		} catch(Exception e)
		{
			Log.e(tag, "ScanTask onPreExecute() Exception: " + e.getMessage());
		}
	}

	@Override
	protected void onProgressUpdate(ProcessInfo[] values)
	{
		onScanProgress(values);
	}

}
