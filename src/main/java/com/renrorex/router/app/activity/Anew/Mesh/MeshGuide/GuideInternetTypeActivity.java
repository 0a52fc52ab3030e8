/*
 * Lets the user pick how the router reaches the internet during mesh setup, then opens the
 * matching guide screen. onCreate sets the layout and binds views, then initView sets the title
 * and hides the bar menu. onClick maps the tapped row to a target activity and a type code, and
 * toNextActivity starts that activity with "TYPE" and "hand" extras. The back arrow leaves through
 * onBackPressed instead.
 */
package com.renrorex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renrorex.router.app.R;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaInternetSettingActivity;
import com.renrorex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.renrorex.router.app.activity.Anew.base.BaseActivity;

public class GuideInternetTypeActivity extends BaseActivity
{

  /**
   * These codes go out as the TYPE extra so the shared Russia settings screen knows which protocol
   * was picked: PPPoE 3, PPTP 4, L2TP 5.
   */
  private static final int PPPOE = 3;
  private static final int PPTP = 4;
  private static final int L2TP = 5;

  @Bind(R.id.iv_gray_back)
  ImageView ivGrayBack;
  @Bind(R.id.tv_title_name)
  TextView tvTitleName;
  @Bind(R.id.tv_bar_menu)
  TextView tvBarMenu;
  @Bind(R.id.dhcp_layout)
  RelativeLayout dhcpLayout;
  @Bind(R.id.pppoe_layout)
  RelativeLayout pppoeLayout;
  @Bind(R.id.russia_pppoe_layout)
  RelativeLayout russiaPppoeLayout;
  @Bind(R.id.russia_pptp_layout)
  RelativeLayout russiaPptpLayout;
  @Bind(R.id.russia_l2tp_layout)
  RelativeLayout russiaL2tpLayout;
  @Bind(R.id.static_layout)
  RelativeLayout staticLayout;


  private void initView()
  {
    tvTitleName.setText(R.string.internet_connec);
    // INVISIBLE rather than GONE keeps the menu's space in the title bar while hiding it.
    tvBarMenu.setVisibility(View.INVISIBLE);
  }

  @OnClick({R.id.dhcp_layout, R.id.pppoe_layout, R.id.static_layout,R.id.russia_pppoe_layout,R.id.russia_pptp_layout,R.id.russia_l2tp_layout,R.id.iv_gray_back})
  public void onClick(View view)
  {
    Class nextActivity = null;
    // Stays -1 for the DHCP, PPPoE and static rows, so those screens receive TYPE -1. For example,
    // the Russia PPTP row sends 4.
    int type = -1;
    switch (view.getId())
    {
      case R.id.dhcp_layout:
        nextActivity = GuideDHCPActivity.class;
        break;

      case R.id.pppoe_layout:
        nextActivity = GuidePPPoEActivity.class;
        break;

      case R.id.static_layout:
        nextActivity = GuideStaticActivity.class;
        break;
      case R.id.russia_pppoe_layout:
        nextActivity = GuideRussiaInternetSettingActivity.class;
        type = PPPOE;
        break;
      case R.id.russia_pptp_layout:
        nextActivity = GuideRussiaInternetSettingActivity.class;
        type = PPTP;
        break;
      case R.id.russia_l2tp_layout:
        nextActivity = GuideRussiaInternetSettingActivity.class;
        type = L2TP;
        break;
      case R.id.iv_gray_back:
        onBackPressed();
        // Returns early so no Intent is built for the back arrow; the default branch does the same
        // for unknown ids.
        return;
      default:
        return;

    }
    toNextActivity(nextActivity,type);
  }

  private void toNextActivity(Class nextActivity,int type)
  {
    // context is inherited from BaseActivity. The "hand" flag is always true from this screen,
    // matching the choose-network screen.
    Intent intent = new Intent(context, nextActivity);
    intent.putExtra("TYPE" ,type);
    intent.putExtra("hand",true);
    startActivity(intent);
  }

  @Override
  protected void initView2()
  {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ms_activity_guide_internet_type);
    ButterKnife.bind(this);

    // initView writes to bound fields, so it must follow ButterKnife.bind.
    initView();
  }
}
