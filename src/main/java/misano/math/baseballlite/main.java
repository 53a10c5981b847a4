package misano.math.baseballlite;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class main extends Activity {
public static main mostCurrent;
public static BA processBA;
// True from a process's start until its first Activity_Create has run.
public static boolean isFirst;
public BA activityBA;
public ActivityWrapper _activity;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
// The process BA is made once a process; its first start runs the process globals.
if (processBA == null) {
isFirst = true;
processBA = new BA(this, null, null);
BA.packageName = "misano.math.baseballlite";
try {
modutil._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
// The process BA follows the running activity, which modutil._setanimation works on.
processBA.context = this;
final AbsoluteLayout _root = new AbsoluteLayout(this);
setContentView(_root);
activityBA = new BA(this, _root, processBA);
_activity = new ActivityWrapper(_root);
// The layout scripts measure the root view, so Activity_Create waits until it has its size.
_root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
@Override
public void onGlobalLayout() {
_root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
try {
_activity_create(isFirst);
isFirst = false;
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
modutil._dbfiledir = modutil._copydbfromassets(mostCurrent.activityBA,modutil._dbfilename);
modutil._sql.Initialize(modutil._dbfiledir,modutil._dbfilename,anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._activity.LoadLayout("base",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
return "";
}
}
