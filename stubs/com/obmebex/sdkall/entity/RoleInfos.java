package com.obmebex.sdkall.entity;

/**
 * Stand-in for the sign-in and billing SDK's role report.
 */
public class RoleInfos {
    private String roleName, roleId, roleLevel, serverName, serverId, createRoleTime, partyName;
    private String vip, balance, roleUpLevelTime;
    private Integer infoType;

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public void setServerId(String serverId) { this.serverId = serverId; }

    public void setCreateRoleTime(String createRoleTime) { this.createRoleTime = createRoleTime; }

    public void setPartyName(String partyName) { this.partyName = partyName; }

    public void setVip(String vip) { this.vip = vip; }

    public void setBalance(String balance) { this.balance = balance; }

    public void setInfoType(int infoType) { this.infoType = infoType; }

    public void setRoleUpLevelTime(String roleUpLevelTime) { this.roleUpLevelTime = roleUpLevelTime; }
}
